/*
 * Walks the user through one language's question set one question at a time, with each question's
 * correct option already highlighted. onCreate uses the intent's "lang" extra to pick a JSON
 * asset, a sign-image table and a counter label, then starts LoadQuestionsTask, which parses the
 * JSON into the questions list on a worker thread and renders the first entry. A tap on any option
 * advances currentIndex and questionNumber and starts a fade-out. The fade-out listener renders
 * the next question, or finishes after the last one, and starts a fade-in whose end re-enables the
 * options. The questions list, both counters and correctAnswerIndex are state shared by the
 * listeners and the task.
 */
package com.calratia.information.activity;

import app.data.SignImages;
import app.model.Question;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.calratia.information.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepareExamActivity extends BaseActivity {
    public FrameLayout adContainer;
    public AdView adView;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public LinearLayout mainLayout;

    public LinearLayout imageLayout;

    public LinearLayout optionLayout2;
    public LinearLayout optionLayout3;
    public TextView questionCounter;
    public TextView questionText;
    public ImageView signImage;
    public LinearLayout optionLayout1;
    /**
     * Raw text of the chosen language's asset, parsed once by LoadQuestionsTask; it is null when
     * readAssetJson could not read the file.
     */
    public String languageJson;
    public TextView optionText1;
    public TextView optionText2;
    public TextView optionText3;

    public ImageView moreAppImage;
    /**
     * Counter prefix taken from R.array.que. It is joined to questionNumber with one space, so the
     * third question shows the label followed by " 3".
     */
    public String questionLabel;
    /**
     * A 1-based number for the counter. Both counters start one apart and every option listener
     * raises both, so this always equals currentIndex + 1.
     */
    public int questionNumber = 1;
    /**
     * The 0-based position in questions of the question on screen. The same value indexes
     * signImages.
     */
    public int currentIndex = 0;
    public ArrayList<Question> questions = new ArrayList<>();
    /**
     * Set to 0, 1 or 2 when a rendered question's correctAnswer matches one of those strings; any
     * other value leaves it as it was.
     */
    public int correctAnswerIndex;
    /**
     * Sign drawable ids for the chosen language, looked up by question position rather than by a
     * separate image number.
     */
    public int[] signImages;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_prepare_exam);
        adContainer = findViewById(R.id.adContainerView);
        // The banner view is built in code and added to the frame. It gets a size and an ad
        // request only inside the height check below.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(adView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Only screens taller than 1024 pixels load the banner. On shorter screens the AdView
        // stays in the frame with no size and no request.
        if (displayMetrics.heightPixels > 1024) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics2);
            // The adaptive banner width is in dp, that is pixels divided by density. For example,
            // 1080 px at density 2.625 is 411.43, which the int cast cuts to 411.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) displayMetrics2.widthPixels) / displayMetrics2.density));
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }
        TextView headerText = findViewById(R.id.id_header);
        this.mainLayout = findViewById(R.id.mainLayout);
        this.optionLayout1 = findViewById(R.id.layoutopt1);
        this.optionLayout2 = findViewById(R.id.layoutopt2);
        this.optionLayout3 = findViewById(R.id.layoutopt3);
        this.imageLayout = findViewById(R.id.imgLayout);
        this.questionCounter = findViewById(R.id.que);
        this.questionText = findViewById(R.id.question);
        this.optionText1 = findViewById(R.id.option1);
        this.optionText2 = findViewById(R.id.option2);
        this.optionText3 = findViewById(R.id.option3);
        this.signImage = findViewById(R.id.sign);
        this.moreAppImage = findViewById(R.id.iv_more_app);
        ImageView blastImage = findViewById(R.id.iv_blast);
        this.fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeinfor);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeoutfor);
        ((ImageView) findViewById(R.id.img_left_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrepareExamActivity.this.onBackPressed();
            }
        });
        // The dialog stays up until LoadQuestionsTask.onPostExecute dismisses it, whether or not
        // any question was parsed.
        showProgressDialog(this, getResources().getString(R.string.loading));
        // The intent must carry a "lang" extra. english, gujarati and hindi are matched without
        // regard to case, and any other value falls to the marathi branch. Each branch sets the
        // JSON, the label (R.array.que index 0 to 3) and the sign table together, so all three
        // refer to one language.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            this.languageJson = readAssetJson("english");
            this.questionLabel = getResources().getStringArray(R.array.que)[0];
            this.signImages = SignImages.englishSigns;
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            this.signImages = SignImages.gujaratiSigns;
            this.questionLabel = getResources().getStringArray(R.array.que)[1];
            this.languageJson = readAssetJson("gujarati");
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            this.signImages = SignImages.hindiSigns;
            this.questionLabel = getResources().getStringArray(R.array.que)[2];
            this.languageJson = readAssetJson("hindi");
        } else {
            this.questionLabel = getResources().getStringArray(R.array.que)[3];
            this.signImages = SignImages.marathiSigns;
            this.languageJson = readAssetJson("marathi");
        }
        // onPostExecute is posted to the main thread, so it runs only after onCreate returns. By
        // then the option and animation listeners below are attached.
        new LoadQuestionsTask().execute();
        // The three option listeners are identical. The correct option is already highlighted, so
        // a tap only moves on to the next question, whichever option was chosen.
        this.optionLayout1.setOnClickListener(view -> {
            PrepareExamActivity.this.currentIndex++;
            PrepareExamActivity.this.questionNumber++;
            PrepareExamActivity.this.mainLayout.startAnimation(PrepareExamActivity.this.fadeOutAnimation);
            // Turning off all three options until the fade-in ends stops a second tap from
            // advancing the index again during the transition.
            PrepareExamActivity.this.optionLayout1.setClickable(false);
            PrepareExamActivity.this.optionLayout2.setClickable(false);
            PrepareExamActivity.this.optionLayout3.setClickable(false);
        });
        this.optionLayout2.setOnClickListener(view -> {
            PrepareExamActivity.this.currentIndex++;
            PrepareExamActivity.this.questionNumber++;
            PrepareExamActivity.this.mainLayout.startAnimation(PrepareExamActivity.this.fadeOutAnimation);
            PrepareExamActivity.this.optionLayout1.setClickable(false);
            PrepareExamActivity.this.optionLayout2.setClickable(false);
            PrepareExamActivity.this.optionLayout3.setClickable(false);
        });
        this.optionLayout3.setOnClickListener(view -> {
            PrepareExamActivity.this.currentIndex++;
            PrepareExamActivity.this.questionNumber++;
            PrepareExamActivity.this.mainLayout.startAnimation(PrepareExamActivity.this.fadeOutAnimation);
            PrepareExamActivity.this.optionLayout1.setClickable(false);
            PrepareExamActivity.this.optionLayout2.setClickable(false);
            PrepareExamActivity.this.optionLayout3.setClickable(false);
        });
        // Runs once the next question has faded in and undoes the setClickable(false) calls made
        // by the option listeners.
        this.fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PrepareExamActivity.this.optionLayout1.setClickable(true);
                PrepareExamActivity.this.optionLayout2.setClickable(true);
                PrepareExamActivity.this.optionLayout3.setClickable(true);
            }
        });
        // Once the current question has faded out, show the next one and fade it in
        this.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // An empty list means parsing produced nothing, and returning here avoids calling
                // get() on an empty list.
                if(PrepareExamActivity.this.questions.size() == 0){
                    return;
                }
                // The screen closes when currentIndex moves past the last position. For example,
                // with 10 questions, the tap that moves the index from 9 to 10 finishes the activity.
                if (PrepareExamActivity.this.currentIndex == PrepareExamActivity.this.questions.size()) {
                    PrepareExamActivity.this.finish();
                    return;
                }
                Question question = PrepareExamActivity.this.questions.get(PrepareExamActivity.this.currentIndex);
                // The counter is rebuilt from the label and the questionNumber that the tap has
                // already raised.
                PrepareExamActivity.this.questionCounter.setText(PrepareExamActivity.this.questionLabel + " " + PrepareExamActivity.this.questionNumber);
                PrepareExamActivity.this.questionText.setText(question.questionText);
                // "1" shows the sign image. signImages must reach every index that holds an image
                // question.
                if (question.isImage.equalsIgnoreCase("1")) {
                    PrepareExamActivity.this.imageLayout.setVisibility(View.VISIBLE);
                    signImage.setImageResource(signImages[currentIndex]);
                } else {
                    PrepareExamActivity.this.imageLayout.setVisibility(View.GONE);
                }
                // Each question needs at least three options. Only indices 0 to 2 are shown,
                // behind the letters A, B and C.
                PrepareExamActivity.this.optionText1.setText(new StringBuilder("A. ").append(question.options[0]).toString());
                PrepareExamActivity.this.optionText2.setText(new StringBuilder("B. ").append(question.options[1]).toString());
                PrepareExamActivity.this.optionText3.setText(new StringBuilder("C. ").append(question.options[2]).toString());
                // Each of the three checks either highlights its option or resets it to ans_bg, so
                // no layout keeps the previous question's highlight. A correctAnswer other than
                // "0", "1" or "2" leaves all three plain and leaves correctAnswerIndex unchanged.
                // The highlighted option's text is white, the others' black.
                if (question.correctAnswer.equalsIgnoreCase("0")) {
                    PrepareExamActivity.this.optionLayout1.setBackgroundResource(R.drawable.right_ans);
                    PrepareExamActivity.this.optionText1.setTextColor(Color.WHITE);
                    PrepareExamActivity.this.optionText2.setTextColor(Color.BLACK);
                    PrepareExamActivity.this.optionText3.setTextColor(Color.BLACK);
                    PrepareExamActivity.this.correctAnswerIndex = 0;
                } else {
                    PrepareExamActivity.this.optionLayout1.setBackgroundResource(R.drawable.ans_bg);
                }
                if (question.correctAnswer.equalsIgnoreCase("1")) {
                    PrepareExamActivity.this.optionLayout2.setBackgroundResource(R.drawable.right_ans);
                    PrepareExamActivity.this.optionText2.setTextColor(Color.WHITE);
                    PrepareExamActivity.this.optionText1.setTextColor(Color.BLACK);
                    PrepareExamActivity.this.optionText3.setTextColor(Color.BLACK);
                    PrepareExamActivity.this.correctAnswerIndex = 1;
                } else {
                    PrepareExamActivity.this.optionLayout2.setBackgroundResource(R.drawable.ans_bg);
                }
                if (question.correctAnswer.equalsIgnoreCase("2")) {
                    PrepareExamActivity.this.correctAnswerIndex = 2;
                    PrepareExamActivity.this.optionLayout3.setBackgroundResource(R.drawable.right_ans);
                    PrepareExamActivity.this.optionText3.setTextColor(Color.WHITE);
                    PrepareExamActivity.this.optionText2.setTextColor(Color.BLACK);
                    PrepareExamActivity.this.optionText1.setTextColor(Color.BLACK);
                } else {
                    PrepareExamActivity.this.optionLayout3.setBackgroundResource(R.drawable.ans_bg);
                }
                // Starting the fade-in here links the two animations, and its end listener makes
                // the options tappable again.
                PrepareExamActivity.this.mainLayout.startAnimation(PrepareExamActivity.this.fadeInAnimation);
            }
        });
    }


    // Parses the language JSON into questions and shows the first one
    public class LoadQuestionsTask extends AsyncTask<Void, Void, Void> {
        public LoadQuestionsTask() {
        }

        /**
         * Runs on a worker thread and appends straight to the activity's questions list. It
         * expects a top-level object whose "data" array holds one object per question with the
         * keys Answer, Question, Isimage, correctAnswer and option, and every value is read as a
         * string.
         */
        @Override
        public Void doInBackground(Void... params) {
            try {
                JSONArray dataArray = new JSONObject(PrepareExamActivity.this.languageJson).getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject item = (JSONObject) dataArray.get(i);
                    Question question = new Question();
                    question.answer = item.getString("Answer");
                    question.questionText = item.getString("Question");
                    question.isImage = item.getString("Isimage");
                    question.setCorrectAnswer(item.getString("correctAnswer"));
                    JSONArray optionArray = item.getJSONArray("option");
                    // The options array is sized to the JSON array, so an item may hold more than
                    // three entries. The display reads only the first three.
                    String[] options = new String[optionArray.length()];
                    for (int j = 0; j < optionArray.length(); j++) {
                        options[j] = (String) optionArray.get(j);
                    }
                    question.setOptions(options);
                    // Questions are appended in file order, so a question's place in the list is
                    // also its index into signImages.
                    PrepareExamActivity.this.questions.add(question);
                }
            } catch (JSONException e) {
                // A JSONException from any item ends the loop. Items parsed before it stay in the
                // list and are still shown.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The dialog is dismissed before the empty check, so it also closes when nothing was
            // parsed.
            PrepareExamActivity.this.dismissProgressDialog();
            if(PrepareExamActivity.this.questions.size() != 0) {
                // This shows the same fields as the fade-out handler, but it sets no text colours
                // and runs no fade-in, so the first question keeps the colours from the layout.
                Question question = PrepareExamActivity.this.questions.get(PrepareExamActivity.this.currentIndex);
                PrepareExamActivity.this.questionCounter.setText(PrepareExamActivity.this.questionLabel + " " + PrepareExamActivity.this.questionNumber);
                PrepareExamActivity.this.questionText.setText(question.questionText);
                if (question.isImage.equalsIgnoreCase("1")) {
                    PrepareExamActivity.this.imageLayout.setVisibility(View.VISIBLE);
                    signImage.setImageResource(signImages[currentIndex]);
                } else {
                    PrepareExamActivity.this.imageLayout.setVisibility(View.GONE);
                }
                PrepareExamActivity.this.optionText1.setText(new StringBuilder("A. ").append(question.options[0]).toString());
                PrepareExamActivity.this.optionText2.setText(new StringBuilder("B. ").append(question.options[1]).toString());
                PrepareExamActivity.this.optionText3.setText(new StringBuilder("C. ").append(question.options[2]).toString());
                if (question.correctAnswer.equalsIgnoreCase("0")) {
                    PrepareExamActivity.this.optionLayout1.setBackgroundResource(R.drawable.right_ans);
                    PrepareExamActivity.this.correctAnswerIndex = 0;
                } else {
                    PrepareExamActivity.this.optionLayout1.setBackgroundResource(R.drawable.ans_bg);
                }
                if (question.correctAnswer.equalsIgnoreCase("1")) {
                    PrepareExamActivity.this.optionLayout2.setBackgroundResource(R.drawable.right_ans);
                    PrepareExamActivity.this.correctAnswerIndex = 1;
                } else {
                    PrepareExamActivity.this.optionLayout2.setBackgroundResource(R.drawable.ans_bg);
                }
                if (question.correctAnswer.equalsIgnoreCase("2")) {
                    PrepareExamActivity.this.correctAnswerIndex = 2;
                    PrepareExamActivity.this.optionLayout3.setBackgroundResource(R.drawable.right_ans);
                } else {
                    PrepareExamActivity.this.optionLayout3.setBackgroundResource(R.drawable.ans_bg);
                }
            }
        }
    }

    // Reads "<lang>.json" from the assets; returns null if it cannot be read
    public String readAssetJson(String lang) {
        String json;
        try {
            InputStream input = getAssets().open(lang +".json");
            // The buffer is sized from available() and filled by one read call, then decoded as
            // UTF-8.
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            input.close();
            json = new String(buffer, "UTF-8");
            return json;
        } catch (IOException e) {
            e.printStackTrace();
            // The caller stores this null as languageJson, and LoadQuestionsTask then passes it to
            // the JSONObject constructor.
            return null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the more-apps image every time the activity leaves the foreground.
        this.moreAppImage.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
