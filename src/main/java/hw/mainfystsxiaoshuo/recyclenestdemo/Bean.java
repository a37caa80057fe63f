package hw.mainfystsxiaoshuo.recyclenestdemo;

/**
 * One category row of the demo.
 */
public class Bean {
}
