package com.garviro.project.boss;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.garviro.AppHarness;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.fragment.leftmenu.HistoryWatchFragment;
import com.garviro.project.boss.fragment.leftmenu.MyCollectFragment;
import com.garviro.project.boss.fragment.leftmenu.MyCourseFragment;
import com.garviro.project.boss.fragment.leftmenu.MyExamFragment;
import com.garviro.project.boss.fragment.studycenter.StudyHomeFragment;
import com.garviro.project.boss.fragment.studycenter.video.MyExemDetailFragment;
import com.garviro.project.boss.fragment.studycenter.video.TestItemFragment;
import com.garviro.project.boss.fragment.studycenter.video.VideoDetailFragment;
import com.garviro.project.boss.fragment.studycenter.video.VideoEndTestFragment;
import com.garviro.project.boss.fragment.studycenter.video.VideoTestFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.ui.MainActivity;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.garviro.project.boss.BossScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Study home, a course, its exam, and the drawer's own course lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class BossStudyTest {

    @After
    public void closeApp() {
        AppHarness.close();
    }

    private static void drawer(MainActivity activity, int item) {
        HomeFragment home = open(activity, HomeFragment.class);
        View header = ((android.support.design.widget.NavigationView) home.getView().findViewById(R.id.navView)).getHeaderView(0);
        header.findViewById(item).performClick();
        AppHarness.await(() -> true, 100);
    }

    /** A form post with the app's own session (as the same account elsewhere); the reply's text. */
    private static String post(String url, String key, String value) throws Exception {
        Request request = new Request.Builder().url(url).post(new FormBody.Builder().add(key, value).build()).build();
        try (Response reply = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            return reply.body().string();
        }
    }

    /** Collect from the study list; open a course with parts and collect it; take its exam; the exam and the collection listed. */
    @Test
    public void courseListCourseExamAndMyLists() throws Exception {
        MainActivity activity = bossHome();
        click(open(activity, HomeFragment.class), R.id.rbStudy);
        StudyHomeFragment study = open(activity, StudyHomeFragment.class);
        RecyclerView courses = awaitRows(study, R.id.recyclerView, 3);
        clickInRow(courses, "刹车系统检修", R.id.ivStudyCollect);

        clickRowWithText(courses, "发动机保养入门");
        VideoDetailFragment video = open(activity, VideoDetailFragment.class);
        awaitRows(video, R.id.recySelection, 3);     // the course itself and its two parts
        awaitRows(video, R.id.recyMain, 2);          // the other courses recommended
        org.robolectric.shadows.ShadowToast.reset();   // the list's collect toasts the same
        click(video, R.id.rlColl2);
        assertTrue(AppHarness.await(() -> org.robolectric.shadows.ShadowToast.showedToast("收藏成功"), 8000));

        click(video, R.id.llTest);
        VideoTestFragment test = open(activity, VideoTestFragment.class);
        awaitText(activity, test, R.id.tvNumberTest, "2题");
        click(test, R.id.tvStartTest);
        TestItemFragment first = openWith(activity, TestItemFragment.class, R.id.tvPage, "1/2");
        clickRow(awaitRows(first, R.id.recyTestItem, 4), 0);      // single choice: A (right)
        click(first, R.id.tvNext);
        TestItemFragment second = openWith(activity, TestItemFragment.class, R.id.tvPage, "2/2");
        RecyclerView multi = awaitRows(second, R.id.recyDouble, 4);
        clickRow(multi, 0);
        clickRow(multi, 1);                                          // A,B where A,C is right
        click(second, R.id.tvNext);
        VideoEndTestFragment end = open(activity, VideoEndTestFragment.class);
        assertEquals("1", text(end, R.id.tvNumber2));               // one answer wrong

        back(activity);
        drawer(activity, R.id.llMyTest);
        MyExamFragment exams = open(activity, MyExamFragment.class);
        clickRow(awaitRows(exams, R.id.rcUserCount, 1), 0);
        MyExemDetailFragment detail = open(activity, MyExemDetailFragment.class);
        awaitRows(detail, R.id.recyAnswerTest, 3);                  // header, the one wrong answer, footer

        back(activity);
        back(activity);
        drawer(activity, R.id.llMyCollect);
        MyCollectFragment collected = open(activity, MyCollectFragment.class);
        awaitRowWith(collected, R.id.rcUserCount, "刹车系统检修");
        awaitRowWith(collected, R.id.rcUserCount, "发动机保养入门");
    }

    /** Collect and cancel on the course page; my courses and history. */
    @Test
    public void collectToggleAndCoursesHistory() throws Exception {
        MainActivity activity = bossHome();
        click(open(activity, HomeFragment.class), R.id.rbStudy);
        RecyclerView courses = awaitRows(open(activity, StudyHomeFragment.class), R.id.recyclerView, 3);
        clickRowWithText(courses, "接车问诊话术");
        VideoDetailFragment video = open(activity, VideoDetailFragment.class);
        awaitScreenText(activity, "服务顾问接车沟通");
        click(video, R.id.rlColl2);
        // the course page's other replies may toast after it: the collect's own toast was shown
        assertTrue(AppHarness.await(() -> org.robolectric.shadows.ShadowToast.showedToast("收藏成功"), 8000));
        // cancelled meanwhile on another device of the account; the page still shows it collected: cancel there too
        assertTrue(post(NetWorkURLBean.DEL_COLLECTION, "video_id", "203").contains("取消收藏成功"));
        AppHarness.await(() -> false, 1100);              // the heart ignores a second tap within a second
        click(video, R.id.rlColl2);
        AppHarness.await(() -> false, 1000);
        assertFalse(post(NetWorkURLBean.MY_COLLECT, "page", "1").contains("接车问诊话术"));   // not collected again
        back(activity);                                   // progress is saved on leaving

        drawer(activity, R.id.llHistory);
        awaitRowWith(open(activity, HistoryWatchFragment.class), R.id.rcUserCount, "接车问诊话术");
        back(activity);
        back(activity);
        drawer(activity, R.id.llClass);
        awaitRowWith(open(activity, MyCourseFragment.class), R.id.rcUserCount, "接车问诊话术");  // bought
    }
}
