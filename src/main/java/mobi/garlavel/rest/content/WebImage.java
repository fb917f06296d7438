package mobi.garlavel.rest.content;

public class WebImage {
    public String url;
}
