package hw.mainfystsxiaoshuo;

/**
 * One entry of a fetched page.
 */
public class mBlogListInfo {
}
