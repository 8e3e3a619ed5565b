package com.zs.paypay.modulebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The phone's message store: paging newest first, replacing by message id, deleting. */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Before
    public void openDatabase() {
        DBManager.init(RuntimeEnvironment.getApplication(), "123.db");
    }

    private static Message message(String messageId, long time) {
        Message message = new Message();
        message.setMessageId(messageId);
        message.setTime(time);
        message.setItemType(1);
        message.setContent("content " + messageId);
        return message;
    }

    private static List<String> ids(List<Message> messages) {
        List<String> ids = new ArrayList<>();
        for (Message message : messages) {
            ids.add(message.getMessageId());
        }
        return ids;
    }

    @Test
    public void pagesNewestFirstAndReplacesTheSameMessageId() {
        for (int i = 1; i <= 12; i++) {
            DBManager.insertMessageById(message("m" + i, 1000L * i));
        }
        assertEquals(List.of("m12", "m11", "m10", "m9", "m8", "m7", "m6", "m5", "m4", "m3"),
                ids(DBManager.queryAllMessageList(0, 10)));
        assertEquals(List.of("m2", "m1"), ids(DBManager.queryAllMessageList(10, 10)));
        assertTrue(DBManager.queryAllMessageList(12, 10).isEmpty());

        // The same trade pushed again replaces the stored row and comes first by its time.
        Message again = message("m1", 99_000L);
        again.setContent("second push");
        DBManager.insertMessageById(again);
        List<Message> newest = DBManager.queryAllMessageList(0, 2);
        assertEquals(List.of("m1", "m12"), ids(newest));
        assertEquals("second push", newest.get(0).getContent());
        assertEquals(12, DBManager.queryAllMessageList(0, 100).size());

        // Marking it read is written to the database.
        newest.get(0).setRedStatus(1);
        DBManager.update(newest.get(0));
        DBManager.init(RuntimeEnvironment.getApplication(), "123.db");
        assertEquals(1, DBManager.queryAllMessageList(0, 1).get(0).getRedStatus());
    }

    @Test
    public void removesOneOrAll() {
        DBManager.insertMessageById(message("a", 1));
        DBManager.insertMessageById(message("b", 2));
        Message b = DBManager.queryAllMessageList(0, 1).get(0);

        assertTrue(DBManager.removeMessage(b));
        assertEquals(List.of("a"), ids(DBManager.queryAllMessageList(0, 10)));
        assertFalse(DBManager.removeMessage(message("never stored", 3)));

        DBManager.deleteAllMessage();
        assertTrue(DBManager.queryAllMessageList(0, 10).isEmpty());
    }
}
