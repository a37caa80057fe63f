package hw.mainfystsxiaoshuo.fragment;

import java.util.List;

/**
 * An item that carries sub-items and an expanded or collapsed state; getLevel gives its depth
 * within the section.
 */
public interface IExpandable<T> {
    /**
     * Expandable position in the section .
     * @return item type
     */
    int getLevel();

    /**
     * Get expandable sub items
     * @return sub items
     */
    List<T> getSubItems();

    /**
     * Return true to expand in initialization
     * @return If true ,otherwise false
     */
    boolean isExpanded();

    /**
     * Call in expanded or collapsed, change the state of child item.
     */
    void setExpanded(boolean expanded);
}
