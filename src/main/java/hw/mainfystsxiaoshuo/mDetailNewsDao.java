/*
 * Keeps records in the database mNewsDBHelper opens under ZUOWEN_DBNAME: Zuowen items in the news
 * table and tingshulist items (content and yinpin only) in XCNHISTORY. Each method takes a
 * database from the helper, runs one statement or query, and closes it before returning, so no
 * handle is kept between calls. Reads are paged with SQLite's "LIMIT offset,count" and map columns
 * by name into new objects.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.util.ArrayList;
import java.util.List;

public class mDetailNewsDao {
	private mNewsDBHelper helper;
	
	public mDetailNewsDao(Context context) {
		this.helper = new mNewsDBHelper(context, mNewsDBHelper.ZUOWEN_DBNAME);
		// Opening the database here makes any creation work happen when the DAO is built rather
		// than on the first insert or query.
		helper.getReadableDatabase();
		helper.getWritableDatabase();
	}
	
	public void insertDetailNews(Zuowen news){	//插数据
		SQLiteDatabase db = helper.getWritableDatabase();
		
		db.execSQL("insert into news(biaoti,fenlei,zishu,zuowen,nianji)values(?,?,?,?,?)", 
				new String[]{news.getBiaoti(),news.getFenlei(),news.getZishu(),news.getZuowen(), news.getNianji()});
		db.close();
	}
    //删除数据
	public void del(String number){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Removes every row whose biaoti equals the argument, so rows with a repeated title go
		// together.
		db.execSQL("delete from news where biaoti = ?", new Object[]{number});
		db.close();
	}
	
	public List<Zuowen> findSelected(int offset, int maxResult){
		SQLiteDatabase db = helper.getReadableDatabase();
		// "LIMIT offset,count" skips offset rows, then returns up to maxResult; e.g. 20 and 10
		// give rows 21 to 30. No ORDER BY is given, so the order is whatever SQLite returns.
		Cursor cursor = db.rawQuery("select * from news LIMIT "+offset+","+maxResult, null);
		List<Zuowen> list = new ArrayList<Zuowen>();
		while(cursor.moveToNext()){
			
			Zuowen zuowen=new Zuowen();
			zuowen.setBiaoti(cursor.getString(cursor.getColumnIndex("biaoti")));
			zuowen.setFenlei(cursor.getString(cursor.getColumnIndex("fenlei")));
			zuowen.setZishu(cursor.getString(cursor.getColumnIndex("zishu")));
			zuowen.setZuowen(cursor.getString(cursor.getColumnIndex("zuowen")));
			zuowen.setNianji(cursor.getString(cursor.getColumnIndex("nianji")));
			list.add(zuowen);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	 public Boolean findCollection(String biaoti){
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from news where biaoti = ?", new String[]{biaoti});
		// True as soon as one row has this biaoti; inserts do not check this, so duplicates can
		// exist.
		if(cursor.getCount()>0){
			cursor.close();
			db.close();
			return true;
		}else{
			cursor.close();
			db.close();
			return false;
		}
	}
	 
	//插播放的声音数据
	public void insertDeetsilhistory(tingshulist beautyinfo){	
		SQLiteDatabase db = helper.getWritableDatabase();
		db.execSQL("insert into XCNHISTORY(content,yinpin)values(?,?)", 
				new String[]{beautyinfo.getContent(),beautyinfo.getYinpin()});
		db.close();
	}
	
	public List<tingshulist> finddhistory(int offset, int maxResult){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Same paging as findSelected, applied to XCNHISTORY.
		Cursor cursor = db.rawQuery("select * from XCNHISTORY LIMIT "+offset+","+maxResult, null);
		List<tingshulist> list = new ArrayList<tingshulist>();
		while(cursor.moveToNext()){
			
			tingshulist beautypictureinfo=new tingshulist();
			beautypictureinfo.setContent(cursor.getString(cursor.getColumnIndex("content")));
			beautypictureinfo.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			list.add(beautypictureinfo);
		}
		cursor.close();
		db.close();
		return list;
	}
}
