package hw.mainfystsxiaoshuo;

/**
 * Called back when a reward video has been watched.
 */
public interface YWHMyInterface {
    void YWYsayYourName();
}
