/*
 * Serializable record for one list entry with fifteen fields, all strings except the int fenye,
 * each exposed through a plain getter and setter. A record is made with the implicit no-argument
 * constructor and then filled either field by field or through the eleven-argument tingshulist
 * method, which sets the first eleven fields at once and leaves fenye, position, xiangqing and
 * guanjianzi untouched.
 */
package hw.mainfystsxiaoshuo.serializable;

import java.io.Serializable;

public class tingshulist implements Serializable {
    private String firstfenlei; //类型
    private String secondfenlei;  //二级分类
    private String threefenlei;
    private String content; //内容
    private String dianzhan; //点赞数
    private String shijian; //发布时间
    private String yinpin;
    private String miaoshu; //描述
    private String renshu;
    private String threeshijian;
    private String tupian; //图片
    /**
     * Primitive int, so it reads 0 until set, while every string field reads null.
     */
    private int fenye;
    private String position;
    private String xiangqing;
    private String guanjianzi;

    public int getFenye() {
        return fenye;
    }

    public void setFenye(int fenye) {
        this.fenye = fenye;
    }

    /**
     * position is kept as a String, unlike the int fenye.
     */
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getXiangqing() {
        return xiangqing;
    }

    public void setXiangqing(String xiangqing) {
        this.xiangqing = xiangqing;
    }


    public String getGuanjianzi() {
        return guanjianzi;
    }

    public void setGuanjianzi(String guanjianzi) {
        this.guanjianzi = guanjianzi;
    }

    /**
     * Declared void, so despite its name this is an ordinary instance method, not a constructor;
     * it must be called on an existing object and overwrites eleven fields, leaving the other four
     * as they were.
     */
    public void tingshulist(String firstfenlei, String secondfenlei,String threefenlei,String content,
                            String dianzhan,String shijian,String yinpin,String miaoshu,String renshu,
                            String threeshijian,String tupian) {
        this.firstfenlei = firstfenlei;
        this.secondfenlei = secondfenlei;
        this.threefenlei = threefenlei;
        this.content = content;
        this.dianzhan = dianzhan;
        this.shijian = shijian;
        this.yinpin = yinpin;
        this.miaoshu = miaoshu;
        this.renshu = renshu;
        this.threeshijian = threeshijian;
        this.tupian = tupian;
    }

    public String getFirstfenlei() {
        return firstfenlei;
    }

    public void setFirstfenlei(String firstfenlei) {
        this.firstfenlei = firstfenlei;
    }

    public String getSecondfenlei() {
        return secondfenlei;
    }

    public void setSecondfenlei(String secondfenlei) {
        this.secondfenlei = secondfenlei;
    }

    public String getThreefenlei() {
        return threefenlei;
    }

    public void setThreefenlei(String threefenlei) {
        this.threefenlei = threefenlei;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDianzhan() {
        return dianzhan;
    }

    public void setDianzhan(String dianzhan) {
        this.dianzhan = dianzhan;
    }

    public String getShijian() {
        return shijian;
    }

    public void setShijian(String shijian) {
        this.shijian = shijian;
    }

    public String getYinpin() {
        return yinpin;
    }

    public void setYinpin(String yinpin) {
        this.yinpin = yinpin;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public String getRenshu() {
        return renshu;
    }

    public void setRenshu(String renshu) {
        this.renshu = renshu;
    }

    public String getThreeshijian() {
        return threeshijian;
    }

    public void setThreeshijian(String threeshijian) {
        this.threeshijian = threeshijian;
    }

    public String getTupian() {
        return tupian;
    }

    public void setTupian(String tupian) {
        this.tupian = tupian;
    }

    /**
     * Also an ordinary void method with an empty body; calling it changes nothing, and new
     * tingshulist() uses the implicit default constructor.
     */
    public void tingshulist() {
    }
}
