/*
 * Creates the SQLite schema for one of two database files, chosen by the name given to the
 * constructor. When the name is ZUOWEN_DBNAME, onCreate builds an essay table called news and an
 * XCNHISTORY table, then returns. For any other name, including the default news.db, it builds
 * four tables (news, history, lingshengshouchang, lishizuji), each keyed by a text id. onUpgrade
 * drops only the table named news and reruns onCreate. Because every statement uses "create table
 * if not exists", only that dropped table is rebuilt; the other tables keep their rows and their
 * old columns.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 创建数据库
 */
public class mNewsDBHelper extends SQLiteOpenHelper {
    /**
     * Both constructors pass this value. Raising it makes the framework call onUpgrade on every
     * existing file, whichever of the two names it has.
     */
    private static final int VERSION = 3;//若修改了数据库的结构 该值要改变，以便在onUpgrade()方法更新
    private static final String DBNAME = "news.db";//数据库名
    /** The saved essays and their play history, kept apart from the tracks of news.db. */
    public static final String ZUOWEN_DBNAME = "zuowen.db";
    /**
     * The essay table in zuowen.db is also named news, so the drop in onUpgrade clears whichever
     * news table belongs to the open file.
     */
    private static final String TBL_DETAILNEWS = "news";//新闻表名
    private static final String TBL_DETAILHISTORY = "history";//历史信息表名
    /**
     * Unlike the other three news.db tables, this one has a renshu column and no tupian or
     * position column.
     */
    private static final String TBL_LINGSHENGSHOUC = "lingshengshouchang";
    private static final String TBL_LISHIZUJI = "lishizuji";//历史足迹表名
    private static final String TBL_DETAILNEWS_COLUMN_POSITION = "position";//位置
    private static final String TBL_DETAILNEWS_COLUMN_TUPIAN = "tupian";//图片
    private static final String TBL_DETAILNEWS_COLUMN_CONTENT = "content";//内容
    private static final String TBL_DETAILNEWS_COLUMN_YINPIN = "yinpin";
    /**
     * In all four news.db tables this id is a varchar primary key, so inserting a second row with
     * the same id string conflicts instead of adding a row.
     */
    private static final String TBL_DETAILNEWS_COLUMN_DOCID = "id";//消息ID
private static final String TBL_DETAILNEWS_COLUMN_RENSHU="renshu";
    private static final String TBL_DETAILNEWS_COLUMN_THREEFENLEI = "threefenlei";//三级分类

    /**
     * 构造方法 为父类数据库设置名字和版本
     */
    public mNewsDBHelper(Context context) {
        super(context, DBNAME, null, VERSION);
    }

    /**
     * Lets a caller open another file, such as ZUOWEN_DBNAME, with the same VERSION. onCreate then
     * picks its schema by comparing this name.
     */
    public mNewsDBHelper(Context context, String name) {
        super(context, name, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // getDatabaseName returns the name given to the constructor. Only an exact match selects
        // the essay schema, and the return keeps the four news.db tables out of that file.
        if (ZUOWEN_DBNAME.equals(getDatabaseName())) {
            // Here id is an autoincrement integer, unlike the text ids the news.db tables expect
            // callers to supply.
            db.execSQL("create table if not exists news(id integer primary key autoincrement, biaoti varchar(100), fenlei varchar(100), zishu varchar(100), zuowen text, nianji varchar(100))");
            db.execSQL("create table if not exists XCNHISTORY(id integer primary key autoincrement, content varchar(100), yinpin varchar(100))");
            return;
        }
        //新闻表
        StringBuffer sb = new StringBuffer();
        sb.append("create table if not exists ");
        sb.append(TBL_DETAILNEWS + "(");
        sb.append(TBL_DETAILNEWS_COLUMN_DOCID + " varchar(100) primary key" + " ,");
        sb.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI + " varchar(100)" + " ,");
        sb.append(TBL_DETAILNEWS_COLUMN_TUPIAN + " varchar(100)" + " ,");
        sb.append(TBL_DETAILNEWS_COLUMN_CONTENT + " varchar(100)" + " ,");
        sb.append(TBL_DETAILNEWS_COLUMN_YINPIN + " varchar(100)" + " ,");
        sb.append(TBL_DETAILNEWS_COLUMN_POSITION + " varchar(100)");
        sb.append(")");
        db.execSQL(sb.toString());
        //历史信息表
        StringBuffer sb2 = new StringBuffer();
        sb2.append("create table if not exists ");
        sb2.append(TBL_DETAILHISTORY + "(");
        sb2.append(TBL_DETAILNEWS_COLUMN_DOCID + " varchar(100) primary key" + " ,");
        sb2.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI + " varchar(100)" + " ,");
        sb2.append(TBL_DETAILNEWS_COLUMN_TUPIAN + " varchar(100)" + " ,");
        sb2.append(TBL_DETAILNEWS_COLUMN_CONTENT + " varchar(100)" + " ,");
        sb2.append(TBL_DETAILNEWS_COLUMN_YINPIN + " varchar(100)" + " ,");
        sb2.append(TBL_DETAILNEWS_COLUMN_POSITION + " varchar(100)");
        sb2.append(")");
        db.execSQL(sb2.toString());
        //lingshengshouchang表
        StringBuffer sb4 = new StringBuffer();
        sb4.append("create table if not exists ");
        sb4.append(TBL_LINGSHENGSHOUC + "(");
        // This table stores id, threefenlei, content, renshu and yinpin, in that column order.
        sb4.append(TBL_DETAILNEWS_COLUMN_DOCID + " varchar(100) primary key" + ",");
        sb4.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI + " varchar(100)" + " ,");
        sb4.append(TBL_DETAILNEWS_COLUMN_CONTENT + " varchar(100)" + " ,");
        sb4.append(TBL_DETAILNEWS_COLUMN_RENSHU + " varchar(100)" + " ,");
        sb4.append(TBL_DETAILNEWS_COLUMN_YINPIN + " varchar(100)");
        sb4.append(")");
        db.execSQL(sb4.toString());
        //历史足迹表
        StringBuffer sb3 = new StringBuffer();
        sb3.append("create table if not exists ");
        sb3.append(TBL_LISHIZUJI + "(");
        sb3.append(TBL_DETAILNEWS_COLUMN_DOCID + " varchar(100) primary key" + " ,");
        sb3.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI + " varchar(100)" + " ,");
        sb3.append(TBL_DETAILNEWS_COLUMN_TUPIAN + " varchar(100)" + " ,");
        sb3.append(TBL_DETAILNEWS_COLUMN_CONTENT + " varchar(100)" + " ,");
        sb3.append(TBL_DETAILNEWS_COLUMN_YINPIN + " varchar(100)" + " ,");
        sb3.append(TBL_DETAILNEWS_COLUMN_POSITION + " varchar(100)");
        sb3.append(")");
        db.execSQL(sb3.toString());


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //数据库版本号改变时 删除news表并重新创建

        db.execSQL("drop table if exists " + TBL_DETAILNEWS);
        // Reusing onCreate recreates only the dropped table, because the existing ones are skipped
        // by "if not exists".
        onCreate(db);
    }
}
