/*
 * Shows the outcome of a finished driving licence test and appends it to a stored history kept per
 * language. onCreate reads the right and wrong counts, the pass flag, the result text and the
 * language from the launching Intent. It then picks that language's question-page strings and
 * stored list in SignImages, colours and fills the labels, and saves the list through
 * ObjectListStore. Leaving by the back arrow or the system back key goes through onBackPressed,
 * which may first show an interstitial ad. The lifecycle callbacks keep isPaused up to date, and
 * while it is true that ad is not shown.
 */
package com.calratia.information.activity;

import app.info.ui.AdConfig;
import app.data.SignImages;
import app.model.ExamRecord;
import app.prefs.ObjectListStore;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.calratia.information.R;
import com.calratia.information.Vehicle_Information;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ResultActivity extends AppCompatActivity {
    /**
     * Localised question-page strings for the chosen language. Only index 3 is read, as the header
     * text, so each of the four arrays must hold at least four entries.
     */
    public String[] qustionPage;
    public TextView congMsgView;
    /**
     * Pass flag from the Intent's "result" boolean extra, false when the extra is absent. It
     * decides whether a branch colours the labels black and stores passed = 1, or colours them red
     * and stores passed = 0.
     */
    public Boolean result;
    /**
     * Loads and saves the per-language lists of ExamRecord objects under the keys held in
     * SignImages.
     */
    public ObjectListStore store;
    public TextView msgView;
    /**
     * Stays null when AdConfig.adsEnabled is false, and onBackPressed checks for that before
     * showing anything.
     */
    public InterstitialAd interstitialAd;
    /**
     * True after onPause, onStop or onDestroy and false again after onResume. While it is true,
     * onBackPressed finishes without showing the ad.
     */
    public boolean isPaused;

    public TextView scoredView;
    public TextView resultlabel;
    public TextView headerView;
    public TextView attendedView;
    public TextView rightAnswerView;
    public TextView wrongAnswerView;
    public ImageView moreAppView;

    /**
     * Every language branch does the same three things. It picks the text colour by pass or fail,
     * fills the labels, and adds one ExamRecord to that language's stored list before saving it.
     * Only the first run of onCreate saves it, so a recreated activity adds no second record.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_result);
        // The ad request starts at creation, so the ad has the whole time the result is on screen
        // to finish loading. With ads disabled no ad object is created at all.
        if (AdConfig.adsEnabled) {
            loadInterstitialAd();
        }

        isPaused = false;

        moreAppView = findViewById(R.id.iv_more_app);

        this.scoredView = (TextView) findViewById(R.id.txt_you_scored);
        this.resultlabel = (TextView) findViewById(R.id.txt_result);
        this.congMsgView = (TextView) findViewById(R.id.txt_cong_msg);
        this.msgView = (TextView) findViewById(R.id.txt_msg);
        this.attendedView = (TextView) findViewById(R.id.id_attend_que);
        this.rightAnswerView = (TextView) findViewById(R.id.id_right_ans);
        this.wrongAnswerView = (TextView) findViewById(R.id.id_wrongans);
        this.headerView = (TextView) findViewById(R.id.id_header);

        this.store = new ObjectListStore(this);
        ImageView imageView = (ImageView) findViewById(R.id.img_left_arrow);
        // The on-screen arrow takes the same path as the system back key, so the ad check in
        // onBackPressed applies to both.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ResultActivity.this.onBackPressed();
            }
        });

        ImageView noti = findViewById(R.id.iv_blast);

        // Missing extras default to 0. With both counts absent, attended is 0 and the score label
        // reads 0/15.
        int right = getIntent().getIntExtra("right", 0);
        int wrong = getIntent().getIntExtra("wrong", 0);

        result = getIntent().getBooleanExtra("result", false);

        // Date stamped on the new record: today in the device's default time zone, formatted as
        // two-digit day, two-digit month and four-digit year.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

        String formattedDate = simpleDateFormat.format(calendar.getTime());
        // The "lang" extra must be present, because a null value throws NullPointerException at
        // equalsIgnoreCase. Matching ignores case, and any value other than english, gujarati or
        // hindi falls through to the Marathi branch.
        String language = getIntent().getStringExtra("lang");

        if (language.equalsIgnoreCase("english")) {
            this.qustionPage = getResources().getStringArray(R.array.qustion_page_english);

            // The stored list is reloaded into the shared static field before the new record is
            // appended. The field then holds what was saved plus this result, so the save writes
            // back every earlier record.
            SignImages.englishResults = store.loadList(SignImages.englishResultsKey);

            if (result) {
                // A pass is shown in black; the fail branches use red.
                this.scoredView.setTextColor(Color.BLACK);
                this.resultlabel.setTextColor(Color.BLACK);
                this.congMsgView.setTextColor(Color.BLACK);
                this.msgView.setTextColor(Color.BLACK);
                this.attendedView.setTextColor(Color.BLACK);
                this.rightAnswerView.setTextColor(Color.BLACK);
                this.wrongAnswerView.setTextColor(Color.BLACK);

                // Questions attended is right plus wrong, so 12 right and 3 wrong gives 15. The
                // Intent's "wrong" extra is read again here rather than reusing the local read
                // above, and both reads give the same value.
                int rightCount = getIntent().getIntExtra("right", 0);
                int attended = rightCount + getIntent().getIntExtra("wrong", 0);

                this.scoredView.setText("You Scored");
                // This text is replaced at the end of onCreate by the right-out-of-15 score, so it
                // is only visible in between.
                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("Congratulations!!");
                this.msgView.setText("You've just cleared driving licence test");
                this.attendedView.setText("Questions attended: " + attended);
                this.rightAnswerView.setText(new StringBuilder("Right Answer: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder("Wrong Answer: ").append(getIntent().getIntExtra("wrong", 0)).toString());

                ExamRecord record = new ExamRecord();
                // passed is 1 for a pass and 0 for a fail. status holds the matching word in the
                // branch's language.
                record.passed = 1;
                record.totalQuestions = attended;
                record.rightAnswers = rightCount;
                record.date = formattedDate;
                record.status = "Pass";
                record.wrongAnswers = wrong;
                SignImages.englishResults.add(record);
                if (bundle == null) store.saveList(SignImages.englishResultsKey, SignImages.englishResults);

            } else {

                this.scoredView.setTextColor(Color.RED);
                this.resultlabel.setTextColor(Color.RED);
                this.congMsgView.setTextColor(Color.RED);
                this.msgView.setTextColor(Color.RED);
                this.attendedView.setTextColor(Color.RED);
                this.rightAnswerView.setTextColor(Color.RED);
                this.wrongAnswerView.setTextColor(Color.RED);

                this.scoredView.setText("You Scored");
                int rightCount = getIntent().getIntExtra("right", 0);
                int attended = rightCount + getIntent().getIntExtra("wrong", 0);

                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("Sorry! You failed the test");
                this.msgView.setText("Sorry! You have failed in driving licence test");
                this.attendedView.setText("Questions attended: " + attended);
                this.rightAnswerView.setText(new StringBuilder("Right Answer: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder("Wrong Answer: ").append(getIntent().getIntExtra("wrong", 0)).toString());

                ExamRecord record = new ExamRecord();
                record.passed = 0;
                record.totalQuestions = attended;
                record.rightAnswers = rightCount;
                record.date = formattedDate;
                record.status = "Fail";
                record.wrongAnswers = getIntent().getIntExtra("wrong", 0);
                SignImages.englishResults.add(record);

                if (bundle == null) store.saveList(SignImages.englishResultsKey, SignImages.englishResults);

            }

        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {

            this.qustionPage = getResources().getStringArray(R.array.qustion_page_gujarati);
            // The Gujarati branch works like the English one, except that its save is done once,
            // after both outcomes.
            SignImages.gujaratiResults = store.loadList(SignImages.gujaratiResultsKey);

            if (result) {

                this.scoredView.setTextColor(Color.BLACK);
                this.resultlabel.setTextColor(Color.BLACK);
                this.congMsgView.setTextColor(Color.BLACK);
                this.msgView.setTextColor(Color.BLACK);
                this.attendedView.setTextColor(Color.BLACK);
                this.rightAnswerView.setTextColor(Color.BLACK);
                this.wrongAnswerView.setTextColor(Color.BLACK);

                this.scoredView.setText("તમે સ્કોર બનાવ્યો");

                int rightCount = getIntent().getIntExtra("right", 0);
                int attended = rightCount + getIntent().getIntExtra("wrong", 0);

                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("અભિનંદન");
                this.msgView.setText("તમે ડ્રાઇવિંગ લાઇસેંસ પરીક્ષણ પાસ કર્યું છે");
                this.attendedView.setText("પ્રશ્નો હાજરી: " + attended);
                this.rightAnswerView.setText(new StringBuilder("સાચા જવાબ: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder("ખોટા જવાબ: ").append(getIntent().getIntExtra("wrong", 0)).toString());

                ExamRecord record = new ExamRecord();
                record.passed = 1;
                record.totalQuestions = attended;
                record.rightAnswers = rightCount;
                record.date = formattedDate;
                record.status = "પાસ";
                record.wrongAnswers = getIntent().getIntExtra("wrong", 0);


                // Both Gujarati outcomes only append here. The single save after the if/else
                // stores whichever record was added.
                SignImages.gujaratiResults.add(record);

            } else {

                // In this branch the record is built and appended before the labels are styled.
                // The order has no effect on what is saved or shown.
                int rightCount = getIntent().getIntExtra("right", 0);
                int attended = rightCount + getIntent().getIntExtra("wrong", 0);

                ExamRecord record = new ExamRecord();
                record.passed = 0;
                record.totalQuestions = attended;
                record.rightAnswers = rightCount;
                record.date = formattedDate;
                record.status = "નિષ્ફળ";
                record.wrongAnswers = getIntent().getIntExtra("wrong", 0);

                SignImages.gujaratiResults.add(record);

                this.scoredView.setTextColor(Color.RED);
                this.resultlabel.setTextColor(Color.RED);
                this.congMsgView.setTextColor(Color.RED);
                this.msgView.setTextColor(Color.RED);
                this.attendedView.setTextColor(Color.RED);
                this.rightAnswerView.setTextColor(Color.RED);
                this.wrongAnswerView.setTextColor(Color.RED);
                this.scoredView.setText("તમે સ્કોર બનાવ્યો");

                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("માફ કરશો! તમે પરીક્ષણમાં નિષ્ફળ ગયા છો");
                this.msgView.setText("માફ કરશો! તમે ડ્રાઇવિંગ લાઇસેંસ પરીક્ષણમાં નિષ્ફળ ગયા છો");
                this.attendedView.setText("પ્રશ્નો હાજરી: " + attended);
                this.rightAnswerView.setText(new StringBuilder("સાચા જવાબ: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder("ખોટા જવાબ: ").append(getIntent().getIntExtra("wrong", 0)).toString());
            }

            if (bundle == null) store.saveList(SignImages.gujaratiResultsKey, SignImages.gujaratiResults);

        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {

            this.qustionPage = getResources().getStringArray(R.array.qustion_page_hindi);

            // In the Hindi branch too, the stored list is reloaded into the static field before
            // the record is appended, and it is saved once after both outcomes.
            SignImages.hindiResults = this.store.loadList(SignImages.hindiResultsKey);
            if (result) {

                this.scoredView.setTextColor(Color.BLACK);
                this.resultlabel.setTextColor(Color.BLACK);
                this.congMsgView.setTextColor(Color.BLACK);
                this.msgView.setTextColor(Color.BLACK);
                this.attendedView.setTextColor(Color.BLACK);
                this.rightAnswerView.setTextColor(Color.BLACK);
                this.wrongAnswerView.setTextColor(Color.BLACK);

                ExamRecord record = new ExamRecord();

                int rightCount = getIntent().getIntExtra("right", 0);
                // The same sum written the other way round: wrong plus right, so 3 wrong and 12
                // right gives 15.
                int attended = getIntent().getIntExtra("wrong", 0) + rightCount;
                record.totalQuestions = attended;
                record.rightAnswers = rightCount;
                record.date = formattedDate;
                record.status = "पास";
                record.wrongAnswers = getIntent().getIntExtra("wrong", 0);
                record.passed = 1;
                SignImages.hindiResults.add(record);
                this.scoredView.setText("आपने स्कोर किया");
                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("अभिनंदन");
                this.msgView.setText("आपने ड्राइविंग लाइसेंस परीक्षा उत्तीर्ण की है");
                this.attendedView.setText("सवाल उपस्थित: " + attended);
                this.rightAnswerView.setText(new StringBuilder("सही उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder().append("गलत जवाब: ").append(getIntent().getIntExtra("wrong", 0)).toString());

            } else {

                int rightCount = getIntent().getIntExtra("right", 0);
                int attended = getIntent().getIntExtra("wrong", 0) + rightCount;
                ExamRecord record = new ExamRecord();
                record.totalQuestions = attended;
                record.rightAnswers = getIntent().getIntExtra("right", 0);
                record.date = formattedDate;
                record.status = "असफल";
                record.wrongAnswers = getIntent().getIntExtra("wrong", 0);
                SignImages.hindiResults.add(record);

                this.scoredView.setTextColor(Color.RED);
                this.resultlabel.setTextColor(Color.RED);
                this.congMsgView.setTextColor(Color.RED);
                this.msgView.setTextColor(Color.RED);
                this.attendedView.setTextColor(Color.RED);
                this.rightAnswerView.setTextColor(Color.RED);
                this.wrongAnswerView.setTextColor(Color.RED);

                this.scoredView.setText("आपने स्कोर किया");
                // The record was already added to the list, but the list holds this same object.
                // So passed = 0 is in place by the time the list is saved below.
                record.passed = 0;
                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("माफ़ कीजिये! आप परीक्षा में असफल रहे हैं");
                this.msgView.setText("माफ़ कीजिये! आप ड्राइविंग लाइसेंस परीक्षण में विफल रहे हैं");
                this.attendedView.setText("सवाल उपस्थित: " + attended);
                this.rightAnswerView.setText(new StringBuilder("सही उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder().append("गलत जवाब: ").append(getIntent().getIntExtra("wrong", 0)).toString());
            }

            if (bundle == null) store.saveList(SignImages.hindiResultsKey, SignImages.hindiResults);
        } else {

            this.qustionPage = getResources().getStringArray(R.array.qustion_page_marathi);
            // The Marathi branch also serves as the fallback for any unrecognised language value,
            // so such results are stored in the Marathi list.
            SignImages.marathiResults = store.loadList(SignImages.marathiResultsKey);

            if (result) {
                ExamRecord record = new ExamRecord();
                int rightCount = getIntent().getIntExtra("right", 0);
                // wrongCount only feeds the attended sum. The record's wrongAnswers field reads
                // the extra again, and both reads give the same value.
                int wrongCount = getIntent().getIntExtra("wrong", 0);
                int attended = wrongCount + rightCount;
                record.totalQuestions = attended;
                record.rightAnswers = getIntent().getIntExtra("right", 0);
                record.date = formattedDate;
                record.status = "पास";
                record.passed = 1;
                record.wrongAnswers = getIntent().getIntExtra("wrong", 0);
                SignImages.marathiResults.add(record);

                this.scoredView.setTextColor(Color.BLACK);
                this.resultlabel.setTextColor(Color.BLACK);
                this.congMsgView.setTextColor(Color.BLACK);
                this.msgView.setTextColor(Color.BLACK);
                this.attendedView.setTextColor(Color.BLACK);
                this.rightAnswerView.setTextColor(Color.BLACK);
                this.wrongAnswerView.setTextColor(Color.BLACK);

                this.scoredView.setText("आपण स्कोअर के");
                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("अभिनंदन");
                this.msgView.setText("आपण वाहनचालक परवाना चाचणी उत्तीर्ण केली आहे");
                this.attendedView.setText("प्रश्न उपस्थित: " + attended);
                this.rightAnswerView.setText(new StringBuilder("खरे उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder().append("खोटे उत्तर: ").append(getIntent().getIntExtra("wrong", 0)).toString());

            } else {

                ExamRecord record = new ExamRecord();
                int rightCount = getIntent().getIntExtra("right", 0);
                int attended = getIntent().getIntExtra("wrong", 0) + rightCount;
                record.totalQuestions = attended;
                record.rightAnswers = getIntent().getIntExtra("right", 0);
                record.date = formattedDate;
                record.status = "असफल";
                record.wrongAnswers = getIntent().getIntExtra("wrong", 0);
                record.passed = 0;
                SignImages.marathiResults.add(record);
                this.scoredView.setTextColor(Color.RED);
                this.resultlabel.setTextColor(Color.RED);
                this.congMsgView.setTextColor(Color.RED);
                this.msgView.setTextColor(Color.RED);
                this.attendedView.setTextColor(Color.RED);
                this.rightAnswerView.setTextColor(Color.RED);
                this.wrongAnswerView.setTextColor(Color.RED);
                this.scoredView.setText("आपण स्कोअर के");
                this.resultlabel.setText(getIntent().getStringExtra("result"));
                this.congMsgView.setText("क्षमस्व! आपण चाचणी अयशस्वी");
                this.msgView.setText("क्षमस्व! ड्रायव्हिंग लायसन्स चाचणीत आपण अयशस्वी झाला आहात");
                this.attendedView.setText("प्रश्न उपस्थित: " + attended);
                this.rightAnswerView.setText(new StringBuilder("खरे उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                this.wrongAnswerView.setText(new StringBuilder().append("खोटे उत्तर: ").append(getIntent().getIntExtra("wrong", 0)).toString());
            }

            if (bundle == null) store.saveList(SignImages.marathiResultsKey, SignImages.marathiResults);
        }

        // Runs after every branch, so qustionPage is always set by this point. An array shorter
        // than four entries would throw ArrayIndexOutOfBoundsException.
        this.headerView.setText(this.qustionPage[3]);
        // Replaces the result text set in every branch with the right count over a fixed 15, so 12
        // right shows "12/15". Wrong answers play no part in this label.
        this.resultlabel.setText(getIntent().getIntExtra("right", 0) + "/15");
    }


    /**
     * Shows the interstitial, when one is ready, on top of the closing activity, then always
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            // The ad is shown only if it was created, has finished loading, and the activity is
            // not paused. Otherwise the activity simply finishes.
            if (interstitialAd != null && interstitialAd.isLoaded() && !isPaused) {
                interstitialAd.show();
                // Marks the ad as showing on the shared app-open manager. The listener clears this
                // flag when the ad is closed or clicked, or when the user leaves the app through
                // it.
                Vehicle_Information.appOpenManager.isAdShowing = true;
            }

        } catch (Exception e) {
        }
        // Reached whether or not the ad was shown, because any exception from the block above is
        // caught and dropped.
        finish();
    }

    @Override
    public void onDestroy() {
        // The flag is set before the superclass call, so nothing that runs during teardown sees
        // the activity as active.
        isPaused = true;
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPause() {
        super.onPause();
        // The more-apps image is hidden on every pause, and nothing in this class makes it visible
        // again.
        moreAppView.setVisibility(View.GONE);
        isPaused = true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();

        // Called again on each resume, passing the application context rather than this activity.
        SignImages.setup(getApplicationContext());

        // Clearing the flag here lets a back press after returning to the screen show the ad
        // again.
        isPaused = false;
    }


    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }

    /**
     * Creates the interstitial for the unit ID in R.string.interstitial and starts loading it. The
     * listener keeps the app-open manager's isAdShowing flag in step with the ad.
     */
    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString((R.string.interstitial)));
        // The request is sent before the listener is attached. A failed load is ignored, so
        // isLoaded stays false and onBackPressed just finishes.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
                // Sets the flag when the ad opens, as onBackPressed also does when it calls show.
                // The three callbacks below set it back to false.
                Vehicle_Information.appOpenManager.isAdShowing = true;
            }

            @Override
            public void onAdLeftApplication() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdClosed() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }

            @Override
            public void onAdClicked() {
                Vehicle_Information.appOpenManager.isAdShowing = false;
            }
        });
    }
}
