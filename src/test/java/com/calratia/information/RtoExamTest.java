/*
 * Robolectric tests for the RTO exam section: study mode, the timed mock test with its pass and
 * fail rules, the per-language exam history written by ResultActivity, and the question bank.
 * Screens are reached through the main screen, a language row and an option button. Questions load
 * in the background, so openExamScreen advances the main looper until a question appears. The
 * answer delays and the per-question timer run on the main looper, so idleFor is how tests let
 * that time pass. Records saved by one ResultActivity are read by later ExamHistoryActivity
 * instances of the same language, so tests check both the live list and a reopened one.
 */
package com.calratia.information;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calratia.information.activity.ExamHistoryActivity;
import com.calratia.information.activity.PrepareExamActivity;
import com.calratia.information.activity.QuestionBankActivity;
import com.calratia.information.activity.ResultActivity;
import com.calratia.information.activity.SearchMainActivity;
import com.calratia.information.activity.StartExamActivity;
import com.google.android.material.tabs.TabLayout;

import app.fragment.QuestionFragment;
import app.fragment.TrafficSignFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RtoExamTest {
    /**
     * Option views by index. The answer helper picks from this array with an index below 3, so it
     * must list exactly the three options.
     */
    private static final int[] OPTIONS = {R.id.layoutopt1, R.id.layoutopt2, R.id.layoutopt3};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idleFor(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the resource the view's background was created from, which lets tests tell the
     * right-answer drawable from the plain one.
     */
    private static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /** Main screen -> RTO exam -> the language row -> the option screen's button. */
    private static <T extends Activity> T openExamScreen(int languageRow, int option) {
        SearchMainActivity main = (SearchMainActivity) AppStart.launch();
        main.findViewById(R.id.btnRtoExam).performClick();
        Activity languages = AppStart.next(main);
        languages.findViewById(languageRow).performClick();
        Activity options = AppStart.next(languages);
        options.findViewById(option).performClick();
        T screen = AppStart.next(options);
        // The exam screens read their questions in the background.
        for (int i = 0; i < 200 && screen.findViewById(R.id.question) != null && text(screen, R.id.question).isEmpty(); i++) {
            idleFor(20);
        }
        return screen;
    }

    /** Answers the mock test's current question, rightly or not, and waits for the next one. */
    private static void answer(StartExamActivity exam, boolean right) {
        // A wrong pick is the next option, wrapping around: with the correct option at index 2, (2
        // + 1) % 3 gives 0.
        int pick = right ? exam.correctOption : (exam.correctOption + 1) % 3;
        exam.findViewById(OPTIONS[pick]).performClick();
        // Three seconds of looper time lets the screen move to the next question after the click.
        idleFor(3000);
    }

    @Test
    public void studyModeShowsEachQuestionWithItsRightOptionMarked() {
        PrepareExamActivity study = openExamScreen(R.id.ll_Lang_english, R.id.btnPrepare);

        assertEquals("Question 1", text(study, R.id.que));
        assertTrue(text(study, R.id.question).startsWith("Near a pedestrian crossing"));
        // Study mode marks the right option before any tap: for question 1 that is option 3, while
        // option 1 keeps the plain background.
        assertEquals(R.drawable.right_ans, background(study, R.id.layoutopt3));
        assertEquals(R.drawable.ans_bg, background(study, R.id.layoutopt1));

        // In study mode any tap moves to the next question once a delay has passed.
        study.findViewById(R.id.layoutopt1).performClick();
        idleFor(1000);
        assertEquals("Question 2", text(study, R.id.que));
        assertEquals("A. At all times", text(study, R.id.option1));
        assertEquals(R.drawable.right_ans, background(study, R.id.layoutopt1));

        // Taps through questions 2 to 17 and stops at 18, the last; one more tap then finishes the
        // screen.
        for (int i = 2; i < 18; i++) {
            study.findViewById(R.id.layoutopt1).performClick();
            idleFor(1000);
        }
        assertEquals("Question 18", text(study, R.id.que));
        assertTrue(text(study, R.id.question).startsWith("This sign means"));
        assertFalse(study.isFinishing());
        study.findViewById(R.id.layoutopt1).performClick();
        idleFor(1000);
        assertTrue(study.isFinishing());
    }

    @Test
    public void mockTestPassesWithElevenRightAndItsResultJoinsTheHistory() {
        StartExamActivity exam = openExamScreen(R.id.ll_Lang_english, R.id.btnMockTest);
        // Eleven right, then four wrong: all 15 questions are answered, the test passes with
        // eleven, and the fifth wrong that would end it early is never reached.
        for (int i = 0; i < 15; i++) answer(exam, i < 11);

        // The result intent carries right, wrong and the pass flag, and opening it saves the
        // attempt for the history screen.
        Intent resultIntent = shadowOf(exam).getNextStartedActivity();
        assertEquals(11, resultIntent.getIntExtra("right", -1));
        assertEquals(4, resultIntent.getIntExtra("wrong", -1));
        assertTrue(resultIntent.getBooleanExtra("result", false));
        ResultActivity result = AppStart.open(resultIntent);
        assertEquals("Congratulations!!", text(result, R.id.txt_cong_msg));

        ExamHistoryActivity history = AppStart.open(new Intent(result, ExamHistoryActivity.class).putExtra("lang", "english"));
        ListView list = history.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Pass", ((TextView) row.findViewById(R.id.pass_result)).getText().toString());
        assertEquals("11", ((TextView) row.findViewById(R.id.correct)).getText().toString());
    }

    @Test
    public void mockTestEndsAtTheFifthWrongAnswer() {
        StartExamActivity exam = openExamScreen(R.id.ll_Lang_english, R.id.btnMockTest);
        // The fifth wrong answer ends the test at once, with a fail result and the exam screen
        // finishing.
        for (int i = 0; i < 5; i++) answer(exam, false);

        Intent resultIntent = shadowOf(exam).getNextStartedActivity();
        assertEquals(5, resultIntent.getIntExtra("wrong", -1));
        assertEquals(false, resultIntent.getBooleanExtra("result", true));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void timeoutCountsAsWrongAndMovesOnOrEndsTheTestAtTheFifth() {
        StartExamActivity exam = openExamScreen(R.id.ll_Lang_english, R.id.btnMockTest);
        // 32 seconds of looper time lets the question timer run out, which counts as one wrong
        // answer and moves on to question 2.
        idleFor(32_000);

        assertEquals("1", text(exam, R.id.id_wrong_ans));
        assertEquals("Question 2", text(exam, R.id.que));

        // Three more wrong answers make four; the next timeout is the fifth and ends the test.
        for (int i = 0; i < 3; i++) answer(exam, false);
        idleFor(32_000);
        assertEquals(5, shadowOf(exam).getNextStartedActivity().getIntExtra("wrong", -1));
        assertTrue(exam.isFinishing());
    }

    /**
     * Each outcome opens a ResultActivity that saves one hindi record: a pass as 12 right and 3
     * wrong, a fail as 3 right and 5 wrong.
     */
    private static ExamHistoryActivity historyWith(String... outcomes) {
        for (String outcome : outcomes) {
            boolean pass = outcome.equals("pass");
            AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("lang", "hindi")
                    .putExtra("right", pass ? 12 : 3).putExtra("wrong", pass ? 3 : 5).putExtra("result", pass));
        }
        return AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ExamHistoryActivity.class).putExtra("lang", "hindi"));
    }

    private static String firstRowRight(ExamHistoryActivity history) {
        ListView list = history.findViewById(R.id.listview);
        View row = list.getAdapter().getView(0, null, list);
        return ((TextView) row.findViewById(R.id.correct)).getText().toString();
    }

    @Test
    public void deletingARowKeepsTheRestInNewestFirstOrder() {
        AppStart.launch();
        // Saved fail, pass, fail; newest first puts the last fail, with 3 right, at the top.
        ExamHistoryActivity history = historyWith("fail", "pass", "fail");
        assertEquals("3", firstRowRight(history));

        final ListView list = history.findViewById(R.id.listview);
        // A menu item titled Delete, with context info for position 0, drives the delete path
        // without a long press.
        history.onContextItemSelected(new RoboMenuItem() {
            @Override
            public CharSequence getTitle() {
                return "Delete";
            }

            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(list, 0, 0);
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A zero-length idle runs the work the confirm button posted.
        idleFor(0);

        assertEquals(2, list.getAdapter().getCount());
        // After the top row is deleted, the pass with 12 right comes first, both here and in a
        // reopened screen, so the delete is stored and the order is kept.
        assertEquals("12", firstRowRight(history));
        ExamHistoryActivity reopened = AppStart.open(new Intent(history, ExamHistoryActivity.class).putExtra("lang", "hindi"));
        assertEquals("12", firstRowRight(reopened));
    }

    @Test
    public void resultScreenRecreatedOnRotationSavesItsRecordOnce() {
        AppStart.launch();
        // recreate destroys and rebuilds the result screen as a rotation would, and exactly one
        // gujarati record must follow.
        Robolectric.buildActivity(ResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("lang", "gujarati").putExtra("right", 12).putExtra("wrong", 3).putExtra("result", true))
                .setup().recreate();

        ExamHistoryActivity history = AppStart.open(new Intent(RuntimeEnvironment.getApplication(), ExamHistoryActivity.class)
                .putExtra("lang", "gujarati"));
        assertEquals(1, ((ListView) history.findViewById(R.id.listview)).getAdapter().getCount());
    }

    @Test
    public void clearAllEmptiesTheHistory() {
        AppStart.launch();
        ExamHistoryActivity history = historyWith("pass");

        history.findViewById(R.id.clrarall).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(0);

        assertEquals(View.VISIBLE, history.findViewById(R.id.txt_nodata).getVisibility());
        ExamHistoryActivity reopened = AppStart.open(new Intent(history, ExamHistoryActivity.class).putExtra("lang", "hindi"));
        // With no records, the live screen shows the no-data text and a reopened screen hides the
        // list.
        assertEquals(View.GONE, reopened.findViewById(R.id.listview).getVisibility());
    }

    @Test
    public void questionBankShowsQuestionsAndTrafficSignsInTheChosenLanguage() {
        QuestionBankActivity bank = openExamScreen(R.id.ll_Lang_hindi, R.id.btnQuestionBank);
        TabLayout tabs = bank.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        // Choosing the hindi row gives the second tab a Hindi title.
        assertEquals("यातायात चिह्न", tabs.getTabAt(1).getText().toString());

        ListView questions = null, signs = null;
        QuestionFragment questionPage = null;
        // Both tabs' fragments are found among the fragments the manager holds: the question
        // page's list must hold 18 questions and the sign page's list 81 signs.
        for (Fragment page : bank.getSupportFragmentManager().getFragments()) {
            if (page instanceof QuestionFragment) questionPage = (QuestionFragment) page;
            if (page instanceof TrafficSignFragment) signs = ((TrafficSignFragment) page).listView;
        }
        questions = questionPage.listView;
        assertEquals(18, questions.getAdapter().getCount());
        View firstQuestion = questions.getAdapter().getView(0, null, questions);
        assertEquals("प्रश्न1", ((TextView) firstQuestion.findViewById(R.id.que)).getText().toString());
        assertEquals(81, signs.getAdapter().getCount());
        View stop = signs.getAdapter().getView(0, null, signs);
        assertEquals("रुकिए", ((TextView) stop.findViewById(R.id.name)).getText().toString());

        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) bank.findViewById(R.id.pager)).getCurrentItem());

        // The pager takes a page's view down and builds it again: the questions are not doubled.
        bank.getSupportFragmentManager().beginTransaction().detach(questionPage).commitNow();
        bank.getSupportFragmentManager().beginTransaction().attach(questionPage).commitNow();
        assertEquals(18, questionPage.listView.getAdapter().getCount());
    }
}
