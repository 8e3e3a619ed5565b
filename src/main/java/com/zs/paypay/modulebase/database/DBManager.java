package com.zs.paypay.modulebase.database;

import android.content.Context;

import com.zs.paypay.modulebase.database.MessageDao.Properties;

import java.util.List;

/**
 * The messages kept on the phone, one database per member (App.initDatabase names it). init must
 * run before the other calls; calling it again switches to another database.
 */
public class DBManager {

    private static MySQLiteOpenHelper sOpenHelper;
    private static DaoSession sDaoSession;

    public static void init(Context context, String dbName) {
        if (sOpenHelper != null) {
            sOpenHelper.close();
        }
        sOpenHelper = new MySQLiteOpenHelper(context, dbName);
        sDaoSession = new DaoMaster(sOpenHelper.getWritableDb()).newSession();
    }

    private static MessageDao getMessageDao() {
        return sDaoSession.getMessageDao();
    }

    /**
     * One page of messages, newest first (by time; the later insert first at equal times).
     */
    public static List<Message> queryAllMessageList(int offset, int limit) {
        return getMessageDao().queryBuilder()
                .orderDesc(Properties.Time, Properties.Id)
                .offset(offset)
                .limit(limit)
                .list();
    }

    /**
     * Stores the message; one that has the same messageId as a stored one replaces it.
     */
    public static void insertMessageById(Message message) {
        MessageDao messageDao = getMessageDao();
        Message stored = messageDao.queryBuilder()
                .where(Properties.MessageId.eq(message.getMessageId()))
                .limit(1)
                .unique();
        if (stored != null) {
            message.setId(stored.getId());
        }
        messageDao.insertOrReplace(message);
    }

    public static void update(Message message) {
        getMessageDao().update(message);
    }

    /**
     * False when the message could not be deleted (e.g. it was never stored).
     */
    public static boolean removeMessage(Message message) {
        try {
            getMessageDao().delete(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void deleteAllMessage() {
        getMessageDao().deleteAll();
    }
}
