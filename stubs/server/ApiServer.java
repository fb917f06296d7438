// Stand-in for the app's REST server (a small working replacement): starts and stops it on the loopback interface, with the chat server's stand-in on the next port, and gives their URLs.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {

    private static final List<Area> AREAS = List.of(
            new MediaArea(),
            new AppArea(),
            new AuthArea(),
            new AccountArea(),
            new FeedArea(),
            new CommentArea(),
            new UserArea(),
            new ChatArea(),
            new PreferencesArea(),
            new ExploreArea(),
            new ProfileArea(),
            new MapArea(),
            new OnboardingArea(),
            new GdprArea(),
            new CaptchaArea(),
            new BanArea(),
            new SupportArea(),
            new SettingsArea(),
            new StudioArea(),
            new BillingArea(),
            new WalletArea(),
            new YouTubeArea());

    private final HttpServer http;
    private final ChatServer chat;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Store store;
    private final Router router = new Router();

    private ApiServer(int port, File dir) throws IOException {
        store = new Store(dir);
        for (Area area : AREAS) area.register(router, store);
        HttpServer bound = null;
        ChatServer socket = null;
        while (socket == null) {
            bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            try {
                socket = ChatServer.start(new InetSocketAddress(InetAddress.getLoopbackAddress(), bound.getAddress().getPort() + 1), store);
            } catch (IOException e) {
                bound.stop(0);
                if (port != 0) throw e;
            }
        }
        http = bound;
        chat = socket;
        http.createContext("/", exchange -> router.dispatch(exchange, store));
        http.setExecutor(executor);
        http.start();
        store.chats.base = baseUrl();
    }

    public static ApiServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("user.dir"), "stubs/server"));
    }

    public static ApiServer start(int port, File dir) throws IOException {
        return new ApiServer(port, dir);
    }

    public String baseUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public String chatUrl() {
        return chat.url();
    }

    public Store store() {
        return store;
    }

    public Router router() {
        return router;
    }

    public void stop() {
        http.stop(0);
        try {
            chat.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println(server.chatUrl());
    }
}
