/*
 * Marker interface that declares no methods.
 */
package hw.mainfystsxiaoshuo.interfaces;

public interface BaseInterface {
}
