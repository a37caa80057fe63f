/*
 * Holds one essay as plain fields with getters and setters. It is Serializable so it can travel as
 * an intent extra, as mUIHelper sends it under the key zuowen.
 */
package hw.mainfystsxiaoshuo.mdoel;

import java.io.Serializable;

/**
 * 一篇作文：标题、分类、字数、正文、年级，以及分类图标的资源 id。
 */
public class Zuowen implements Serializable {
    private String biaoti, fenlei, zishu, zuowen, nianji;
    /**
     * A boxed Integer, so it stays null until set; unboxing it before then would throw.
     */
    private Integer content;

    public String getBiaoti() { return biaoti; }
    public void setBiaoti(String biaoti) { this.biaoti = biaoti; }
    public String getFenlei() { return fenlei; }
    public void setFenlei(String fenlei) { this.fenlei = fenlei; }
    public String getZishu() { return zishu; }
    public void setZishu(String zishu) { this.zishu = zishu; }
    public String getZuowen() { return zuowen; }
    public void setZuowen(String zuowen) { this.zuowen = zuowen; }
    public String getNianji() { return nianji; }
    public void setNianji(String nianji) { this.nianji = nianji; }
    public Integer getContent() { return content; }
    public void setContent(Integer content) { this.content = content; }
}
