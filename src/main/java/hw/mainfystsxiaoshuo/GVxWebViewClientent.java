package hw.mainfystsxiaoshuo;

/**
 * The web client of the gated pages.
 */
public class GVxWebViewClientent extends xWebViewClientent {
}
