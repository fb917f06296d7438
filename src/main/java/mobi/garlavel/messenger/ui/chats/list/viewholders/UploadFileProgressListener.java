package mobi.garlavel.messenger.ui.chats.list.viewholders;

public interface UploadFileProgressListener {
    void updateProgress(int progress);
}
