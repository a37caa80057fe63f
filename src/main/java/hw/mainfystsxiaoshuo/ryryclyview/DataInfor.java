/*
 * Bundles three public lists of tingshulist records, named horizontal, vertical and grid, with no
 * logic.
 */
package hw.mainfystsxiaoshuo.ryryclyview;

import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.util.List;

public class DataInfor {
    public List<tingshulist> horizontalData;
    public List<tingshulist> verticalData;
    public List<tingshulist> gridData;
}
