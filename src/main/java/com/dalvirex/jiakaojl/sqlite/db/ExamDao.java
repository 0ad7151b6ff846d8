package com.dalvirex.jiakaojl.sqlite.db;

import com.dalvirex.jiakaojl.sqlite.bean.Examque;
import com.dalvirex.jiakaojl.sqlite.dao.ExamqueDao;
import com.tencent.wcdb.Cursor;
import com.tencent.wcdb.database.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam records (table EXAMQUE) in the use database (UseHelper), where QuizUtils keeps them;
 * ExamqueDao is the same table in the question database, whose rows QuizUtils.update moves here.
 * The table, its columns and the row mapping are ExamqueDao's.
 */
public class ExamDao {

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        ExamqueDao.createTable(db, ifNotExists);
    }

    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        ExamqueDao.dropTable(db, ifExists);
    }

    /** Merges each record on _id: a record that is there is overwritten, else inserted. */
    public synchronized static void insertLists(UseHelper helper, List<Examque> lists) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        for (int i = 0; i < lists.size(); i++) {
            String[] id = {String.valueOf(lists.get(i).getId())};
            if (db.update(ExamqueDao.tableName, ExamqueDao.getContentValues(lists.get(i)), "_id=?", id) == 0) {
                db.insert(ExamqueDao.tableName, null, ExamqueDao.getContentValues(lists.get(i)));
            }
        }
    }

    public synchronized static List<Examque> findList(UseHelper helper, List<String> args) {
        return findList(helper, args, "");
    }

    /** The order text must carry its own keywords, e.g. " order by TIME desc". */
    public synchronized static List<Examque> findList(UseHelper helper, List<String> args, String order) {
        SQLiteDatabase db = helper.getReadableDatabase();
        List<Examque> lists = new ArrayList<>();
        if (!db.isOpen())
            return lists;
        String s = "select * from " + ExamqueDao.tableName;
        for (int i = 0; i < args.size(); i++) {
            s += (i == 0 ? " where " : " and ") + args.get(i);
        }
        Cursor cursor = db.rawQuery(s + " " + order, null);
        while (cursor.moveToNext()) {
            lists.add(ExamqueDao.readEntity(cursor));
        }
        cursor.close();
        return lists;
    }

    //删除全部
    public synchronized static void delete(UseHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        db.delete(ExamqueDao.tableName, null, null);
    }

    //根据uid删除未上传的数据
    public synchronized static void deleteUpload(UseHelper helper, String uid) {
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!db.isOpen())
            return;
        db.delete(ExamqueDao.tableName, "ISUPLOAD = ? and UID = ?", new String[]{"0", uid});
    }
}
