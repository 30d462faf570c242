/*
 * Drives the boss's Find tab: it opens an article from the list and publishes comments and replies
 * through the comment dialog. It also likes a comment and loads a second page of comments. Each
 * step waits on row counts or row texts of the article's comment list through BossScreens. The
 * order matters: publish always fills the latest dialog, so it must follow the tap that opens one.
 */
package com.garviro.project.boss;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.boss.fragment.find.FindFragment;
import com.garviro.project.boss.fragment.find.FindInfoFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.garviro.project.boss.BossScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The "Find" articles: read one, comment, reply, like. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BossFindTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    /**
     * Uses ShadowDialog.getLatestDialog, so it writes into whichever dialog opened last. That is
     * either the write-comment dialog or the reply dialog opened by tapping a comment.
     */
    private static void publish(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_comment)).setText(text);
        dialog.findViewById(R.id.btn_publish_comment).performClick();
        AppHarness.await(() -> true, 100);
    }

    @Test
    public void readCommentReplyLike() throws Exception {
        MainActivity activity = bossHome();
        click(open(activity, HomeFragment.class), R.id.rbFind);
        // Waits for both seeded articles before tapping one by title.
        RecyclerView articles = awaitRows(open(activity, FindFragment.class), R.id.recyclerView, 2);
        clickRowWithText(articles, "冬季用车保养要点");
        FindInfoFragment article = open(activity, FindInfoFragment.class);

        click(article, R.id.llWriteComment);
        publish("很实用");
        RecyclerView comments = awaitRows(article, R.id.rcFindInfo, 1);

        clickRowWithText(comments, "很实用");               // a tap on a comment replies to it
        publish("谢谢支持");
        comments = awaitRows(article, R.id.rcFindInfo, 2);
        // The reply row shows the answered comment's author and text after an @, which proves the
        // reply was linked to that comment.
        assertTrue(rowTexts(comments, "谢谢支持").contains("@王强:很实用"));

        // Taps the like control inside the comment's row, not the row itself, which would open a
        // reply.
        clickInRow(comments, "很实用", R.id.llLike);
        // The list is looked up by id on each poll and must show a count of 1 in that comment's
        // row once the like is saved.
        assertTrue(AppHarness.await(() -> rowTexts(article.getView().<RecyclerView>findViewById(R.id.rcFindInfo), "很实用").contains("1"), 8000));
    }

    /** A second page of comments loaded, then a reply to a comment of the first page. */
    @Test
    public void replyAfterSecondPage() throws Exception {
        MainActivity activity = bossHome();
        click(open(activity, HomeFragment.class), R.id.rbFind);
        RecyclerView articles = awaitRows(open(activity, FindFragment.class), R.id.recyclerView, 2);
        clickRowWithText(articles, "如何提高客户回店率");
        FindInfoFragment article = open(activity, FindInfoFragment.class);
        // Nine comments against a page size of eight make the first load one row short, so only
        // scrolling can reveal the ninth.
        for (int i = 1; i <= 9; i++) {                       // a page holds 8
            click(article, R.id.llWriteComment);
            publish("回店" + i);
        }
        RecyclerView comments = awaitRows(article, R.id.rcFindInfo, 8);
        // Scrolling to the last row triggers loading of the next page, which brings the count from
        // 8 to 9.
        scrollToEnd(comments);
        comments = awaitRows(article, R.id.rcFindInfo, 9);

        clickRowWithText(comments, "回店5");
        publish("同意");
        comments = awaitRows(article, R.id.rcFindInfo, 8);   // page 1 again, not appended
        assertTrue(rowTexts(comments, "同意").contains("@王强:回店5"));
    }
}
