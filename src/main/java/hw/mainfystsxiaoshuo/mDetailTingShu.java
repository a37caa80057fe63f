/*
 * Keeps tingshulist records in the database mNewsDBHelper opens with its one-argument constructor,
 * across four tables: news (favorites), history, lishizuji and lingshengshouchang (recordings).
 * Each table has an insert and an existence check. news, history and lishizuji also have list
 * readers, and news and lingshengshouchang have deletes. Inserts add a row every time, so the
 * find...Collection checks are the only way in this class to tell whether a matching row already
 * exists. Every method takes a database from the helper and closes it before returning.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.util.ArrayList;
import java.util.List;

public class mDetailTingShu {
	private mNewsDBHelper helper;
	
	public mDetailTingShu(Context context) {
		// Uses the helper's one-argument constructor, whereas mDetailNewsDao passes ZUOWEN_DBNAME
		// explicitly.
		this.helper = new mNewsDBHelper(context);
		helper.getReadableDatabase();
		helper.getWritableDatabase();
	}
	
	public void insertDetailNews(tingshulist news){	//收藏
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// The five values bind in the listed column order; position is stored as the string the
		// getter returns.
		db.execSQL("insert into news(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)", 
				new String[]{news.getThreefenlei(),news.getTupian(),news.getContent(),news.getYinpin(), news.getPosition()});
		db.close();
	}
	
	public void insertDetailHistory(tingshulist news){	//历史记录
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// Same five columns as news, but findhistoryCollection later compares only threefenlei and
		// content.
		db.execSQL("insert into history(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)", 
				new String[]{news.getThreefenlei(),news.getTupian(),news.getContent(),news.getYinpin(), news.getPosition()});
		db.close();
	}
	
	
	public void insertDetaillingshengshouchang(tingshulist news){	//录音收藏
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// Only content and yinpin are stored, so items read back from this table carry just those
		// two fields.
		db.execSQL("insert into lingshengshouchang(content,yinpin)values(?,?)", 
				new String[]{news.getContent(),news.getYinpin()});

		db.close();
	}
	
	public List<tingshulist> findallSelectedlingshengshouchang(){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Reads the whole table with no paging.
		Cursor cursor = db.rawQuery("select * from lingshengshouchang", null);
		List<tingshulist> list = new ArrayList<tingshulist>();
		while(cursor.moveToNext()){
			
			tingshulist news=new tingshulist();
			news.setContent(cursor.getString(cursor.getColumnIndex("content")));
			news.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			list.add(news);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	public void delfromshouchang(String number){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Deletes by content alone, although the existence check also compares yinpin, so one call
		// can remove rows with several yinpin values.
		db.execSQL("delete from lingshengshouchang where content = ?", new Object[]{number});
		db.close();
	}
	
	 public Boolean findlingshengshouchangCollection(String content,String yinpin){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Both values must match; the same content with another yinpin counts as absent. rawQuery
		// binds each argument as a string and throws on a null one.
		Cursor cursor = db.rawQuery("select * from lingshengshouchang where content = ? "+" and yinpin = ? ", new String[]{content,yinpin});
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
	
    //删除数据
	public void del(String number){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Removes every news row with this content, whatever its threefenlei or position.
		db.execSQL("delete from news where content = ?", new Object[]{number});
		db.close();
	}
	
	public void delall(){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Empties only the news table; history, lishizuji and lingshengshouchang are untouched.
		db.execSQL("delete from news");
		db.close();
	}
	
	public List<tingshulist> findallSelected(){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Unpaged form of findSelected, mapping the same five columns.
		Cursor cursor = db.rawQuery("select * from news", null);
		List<tingshulist> list = new ArrayList<tingshulist>();
		while(cursor.moveToNext()){
			
			tingshulist news=new tingshulist();
			news.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			news.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			news.setContent(cursor.getString(cursor.getColumnIndex("content")));
			news.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			news.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			list.add(news);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	public List<tingshulist> findSelected(int offset, int maxResult){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Offset 0 and maxResult 20 give the first 20 rows; no ORDER BY is given, so pages follow
		// SQLite's row order.
		Cursor cursor = db.rawQuery("select * from news LIMIT "+offset+","+maxResult, null);
		List<tingshulist> list = new ArrayList<tingshulist>();
		while(cursor.moveToNext()){
			
			tingshulist news=new tingshulist();
			news.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			news.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			news.setContent(cursor.getString(cursor.getColumnIndex("content")));
			news.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			news.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			list.add(news);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	 public Boolean findCollection(String threefenlei,String content,String position){
		SQLiteDatabase db = helper.getReadableDatabase();
		// A favorite counts as present only when threefenlei, content and position all match.
		Cursor cursor = db.rawQuery("select * from news where threefenlei = ? "+"and content= ? "+" and position= ? ", new String[]{threefenlei,content,position});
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
	 
	 public Boolean findhistoryCollection(String threefenlei,String content ){
			SQLiteDatabase db = helper.getReadableDatabase();
			// position is not compared here, unlike findCollection.
			Cursor cursor = db.rawQuery("select * from history where threefenlei = ? "+" and content = ?", new String[]{threefenlei,content});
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
	 
	public List<tingshulist> findhistorySelected(int offset, int maxResult){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Same paging as findSelected, over the history table.
		Cursor cursor = db.rawQuery("select * from history LIMIT "+offset+","+maxResult, null);
		List<tingshulist> list = new ArrayList<tingshulist>();
		while(cursor.moveToNext()){
			
			tingshulist news=new tingshulist();
			news.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			news.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			news.setContent(cursor.getString(cursor.getColumnIndex("content")));
			news.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			news.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			list.add(news);
		}
		cursor.close();
		db.close();
		return list;
	}
	
	/*
	 * 历史足迹
	 */
	
	public void insertDetaillishizuji(tingshulist news){
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// Same five columns as news and history.
		db.execSQL("insert into lishizuji(threefenlei,tupian,content,yinpin,position)values(?,?,?,?,?)", 
				new String[]{news.getThreefenlei(),news.getTupian(),news.getContent(),news.getYinpin(), news.getPosition()});
		db.close();
	}
	
	 public Boolean findlishizujiCollection(String content){
			SQLiteDatabase db = helper.getReadableDatabase();
			// Matches on content only.
			Cursor cursor = db.rawQuery("select * from lishizuji where content = ?", new String[]{content});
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
	 
	public List<tingshulist> findlishizujiSelected(int offset, int maxResult){
		SQLiteDatabase db = helper.getReadableDatabase();
		// Same paging as findSelected, over lishizuji.
		Cursor cursor = db.rawQuery("select * from lishizuji LIMIT "+offset+","+maxResult, null);
		List<tingshulist> list = new ArrayList<tingshulist>();
		while(cursor.moveToNext()){
			
			tingshulist news=new tingshulist();
			news.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
			news.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
			news.setContent(cursor.getString(cursor.getColumnIndex("content")));
			news.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
			news.setPosition(cursor.getString(cursor.getColumnIndex("position")));
			list.add(news);
		}
		cursor.close();
		db.close();
		return list;
	}
}
