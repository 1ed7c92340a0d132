/*
 * Runs a timed 15-question multiple-choice exam and hands the tally to ResultActivity. onCreate
 * picks a JSON asset, label and sign-image table from the "lang" extra, and QuestionLoader parses
 * the asset into questionList off the main thread. Each question is drawn at random and then
 * removed from the list, so none repeats. A 30-second countdown runs on timerHandler; a tap or a
 * timeout leads to fadeOutAnim, whose end shows the next question, and fadeInAnim's end unlocks
 * the options again. The exam ends at the fifth wrong answer or after the fifteenth question, and
 * resultLaunched keeps the result screen from being started twice.
 */
package com.calratia.information.activity;

import app.data.SignImages;
import app.model.Question;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calratia.information.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 public class StartExamActivity extends BaseActivity {
    /**
     * Sign drawables for the chosen language, picked in onCreate. QuestionLoader indexes this by
     * the question's position in the JSON array, so the table must be set before the loader runs.
     */
    public int[] signImageIds;
    public LinearLayout option1Layout;
    public LinearLayout option2Layout;
    public LinearLayout option3Layout;
     public Animation fadeInAnim, fadeInFastAnim;
    public TextView wrongAnsText, correctAnsText, resultText, timerText, queText;
    public TextView questionText, option1Text, option2Text, option3Text;
    public ImageView signImage;

    public Animation fadeOutAnim;

    /**
     * Index (0, 1 or 2) of the right option for the question on screen. It is set from the
     * question's correctAnswer and compared with the tapped layout's position.
     */
    public int correctOption;


     /**
      * Counts only option taps, so unlike wrongCount it does not grow on a timeout. It is passed
      * to ResultActivity as "attend".
      */
     public int attendCount = 0;
    public LinearLayout mainLayout;
    /**
     * Both handlers are created with the activity, on the main thread, so their runnables run
     * there and may touch views directly.
     */
    public Handler timerHandler = new Handler();
    public Handler delayHandler = new Handler();
    public String jsonData;
    /**
     * Pool of questions not yet shown; each displayed question is removed right after it is set on
     * screen.
     */
    public ArrayList<Question> questionList = new ArrayList<>();
    public String queLabel;
    public int answeredCount = 0;
    public int currentIndex;

    /**
     * 1-based number of the question on screen. It is incremented on every answer or timeout, so
     * reaching 16 means 15 questions are done.
     */
    public int questionNumber = 1;
    /**
     * Pause after an answer before moving on. With delayCounter at 2 and an immediate post, it
     * runs at 0s (2→1), 1s (1→0) and 2s, where it acts. So feedback stays visible about two
     * seconds before the result screen or the fade-out.
     */
    public Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            if (delayCounter == 0) {
                // Checked after the tap's increment, so this is true right after the fifteenth
                // answer.
                if (questionNumber == 16) {
                    if (!resultLaunched) {
                        resultLaunched = true;
                        Intent intent = new Intent(StartExamActivity.this, ResultActivity.class);
                        String lang = getIntent().getStringExtra("lang");
                        intent.putExtra("lang", lang);
                        intent.putExtra("right", correctCount);
                        intent.putExtra("wrong", wrongCount);
                        shownIndices.clear();
                        // The exam is passed with at least 11 right. For example, 10 right gives
                        // "result" false and 11 gives true.
                        if (correctCount < 11)
                            intent.putExtra("result", false);
                        else
                            intent.putExtra("result", true);
                        intent.putExtra("attend", attendCount);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    mainLayout.startAnimation(fadeOutAnim);
                }
                delayHandler.removeCallbacks(delayRunnable);
                return;
            }
            delayCounter--;
            delayHandler.postDelayed(delayRunnable, 1000);
        }
    };

    public List<Integer> shownIndices = new ArrayList<>();

    public ImageView moreAppImage;
    /**
     * Set before the first launch of ResultActivity. The timer, the delay and the feedback
     * animation can each reach the end, and only the first of them starts it.
     */
    public boolean resultLaunched = false;


     /**
      * Goes up together with correctCount and feeds the "n/15" text.
      */
     public int resultScore = 0;
    /**
     * Ticks once per second. It shows timerSeconds and then decrements it, so from 30 it shows 30
     * down to 1 and hits the timeout branch on the 31st run, 30 seconds after it was posted.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // A timeout counts as a question used up (answeredCount, questionNumber) and as a
            // wrong answer, but not as attended, because attendCount only counts taps.
            if (timerSeconds == 0) {
                answeredCount++;
                questionNumber++;
                wrongCount++;
                // A timeout that makes the fifth wrong answer ends the exam.
                if (wrongCount >= 5) {
                    if (!resultLaunched) {
                        resultLaunched = true;
                        Intent result = new Intent(StartExamActivity.this, ResultActivity.class);
                        String lang = getIntent().getStringExtra("lang");
                        result.putExtra("lang", lang);
                        result.putExtra("right", correctCount);
                        result.putExtra("wrong", wrongCount);
                        shownIndices.clear();
                        if (correctCount < 11)
                            result.putExtra("result", false);
                        else
                            result.putExtra("result", true);
                        result.putExtra("attend", attendCount);
                        startActivity(result);
                        finish();
                    }

                } else {
                    if (questionNumber == 16) {
                        if (!resultLaunched) {
                            resultLaunched = true;
                            Intent result = new Intent(StartExamActivity.this, ResultActivity.class);
                            String lang = getIntent().getStringExtra("lang");
                            result.putExtra("lang", lang);
                            result.putExtra("right", correctCount);
                            result.putExtra("wrong", wrongCount);
                            shownIndices.clear();
                            if (correctCount < 11)
                                result.putExtra("result", false);
                            else
                                result.putExtra("result", true);
                            result.putExtra("attend", attendCount);
                            startActivity(result);
                            finish();
                        }

                    } else {
                        // Otherwise the exam moves on through the fade-out.
                        timerText.setText("" + timerSeconds);
                        // On a timeout the fade-out starts at once, with no two-second feedback
                        // pause, since no answer was marked.
                        mainLayout.startAnimation(fadeOutAnim);
                        timerSeconds = 30;
                        wrongAnsText.setText("" + wrongCount);
                    }
                }
                // Stops the tick chain. fadeOutAnim's end posts a fresh countdown for the next
                // question.
                timerHandler.removeCallbacks(countdownRunnable);
                return;
            }

            timerText.setText("" + timerSeconds);
            timerSeconds--;
            timerHandler.postDelayed(countdownRunnable, 1000);
        }
    };

    /**
     * Seconds left for the current question. Every path that moves on resets it to 30, while
     * onResume keeps its current value.
     */
    public int timerSeconds = 30;


     public int wrongCount = 0;

     public int correctCount = 0;
    /**
     * Number of one-second waits delayRunnable makes before acting. Each option tap resets it to
     * 2.
     */
    public int delayCounter = 2;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start_exam);

        TextView headerText = findViewById(R.id.id_header);

        /****Score texts****/
        wrongAnsText = findViewById(R.id.id_wrong_ans);
        wrongAnsText.setText("" + wrongCount);
        correctAnsText = findViewById(R.id.id_correct_ans);
        correctAnsText.setText("" + correctCount);
        resultText = findViewById(R.id.id_result);
        // The score is always shown out of a fixed 15, the number of questions the exam asks.
        resultText.setText(resultScore + "/15");

        /****Timer text****/
        timerText = findViewById(R.id.id_timer);
        timerText.setText("" + timerSeconds);
        // The countdown starts here, before questions are loaded. onResume removes and reposts it,
        // so only one tick chain runs.
        timerHandler.post(countdownRunnable);

        ImageView leftarr = findViewById(R.id.img_left_arrow);


        leftarr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        moreAppImage = findViewById(R.id.iv_more_app);

        ImageView iv_bloast = findViewById(R.id.iv_blast);

        mainLayout = findViewById(R.id.mainLayout);
        option1Layout = findViewById(R.id.layoutopt1);
        option2Layout = findViewById(R.id.layoutopt2);
        option3Layout = findViewById(R.id.layoutopt3);
        imageLayout = findViewById(R.id.imgLayout);
        queText = findViewById(R.id.que);
        questionText = findViewById(R.id.question);
        option1Text = findViewById(R.id.option1);
        option2Text = findViewById(R.id.option2);
        option3Text = findViewById(R.id.option3);
        signImage = findViewById(R.id.sign);


        /***Animations***/
        fadeInAnim = AnimationUtils.loadAnimation(StartExamActivity.this, R.anim.fadeinfor);
        fadeOutAnim = AnimationUtils.loadAnimation(StartExamActivity.this, R.anim.fadeoutfor);
        fadeInFastAnim = AnimationUtils.loadAnimation(StartExamActivity.this, R.anim.fadeinforfast);

        showProgressDialog(this,getResources().getString(R.string.loading));

        // The "lang" extra must be present, because equalsIgnoreCase is called on it.
        // Resource-array index 0, 1, 2 and 3 map to english, gujarati, hindi and marathi.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            jsonData = loadAssetText("english");
            /***Question label***/
            queLabel = getResources().getStringArray(R.array.que)[0];
            signImageIds = SignImages.englishSigns;
            String correct_que = getResources().getStringArray(R.array.corret_que)[0];
            String wrong_que = getResources().getStringArray(R.array.wrong_que)[0];
            String result_que = getResources().getStringArray(R.array.result_que)[0];
            String time_que = getResources().getStringArray(R.array.time_que)[0];
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            signImageIds = SignImages.gujaratiSigns;
            String correct_que = getResources().getStringArray(R.array.corret_que)[1];
            String wrong_que = getResources().getStringArray(R.array.wrong_que)[1];
            String result_que = getResources().getStringArray(R.array.result_que)[1];
            String time_que = getResources().getStringArray(R.array.time_que)[1];
            queLabel = getResources().getStringArray(R.array.que)[1];
            jsonData = loadAssetText("gujarati");
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            signImageIds = SignImages.hindiSigns;
            String correct_que = getResources().getStringArray(R.array.corret_que)[2];
            String wrong_que = getResources().getStringArray(R.array.wrong_que)[2];
            String result_que = getResources().getStringArray(R.array.result_que)[2];
            String time_que = getResources().getStringArray(R.array.time_que)[2];
            queLabel = getResources().getStringArray(R.array.que)[2];
            jsonData = loadAssetText("hindi");
        } else {
            /***Question label***/
            queLabel = getResources().getStringArray(R.array.que)[3];
            // Any "lang" not matched above falls back to array index 3 and the marathi asset and
            // signs.
            signImageIds = SignImages.marathiSigns;
            String correct_que = getResources().getStringArray(R.array.corret_que)[3];
            String wrong_que = getResources().getStringArray(R.array.wrong_que)[3];
            String result_que = getResources().getStringArray(R.array.result_que)[3];
            String time_que = getResources().getStringArray(R.array.time_que)[3];
            jsonData = loadAssetText("marathi");
        }

        // Started only after jsonData and signImageIds are assigned, since doInBackground reads
        // both.
        new QuestionLoader().execute();



        /*****On Click Lister On Layout *****/

        option1Layout.setOnClickListener(view -> {

            // Stops the countdown, counts the answer, starts the two-second delayRunnable and
            // locks the options. Then it colors the chosen option and also highlights the right
            // one if it was another.
            timerHandler.removeCallbacks(countdownRunnable);
            timerSeconds = 30;

            attendCount++;
            answeredCount++;
            questionNumber++;
            delayCounter = 2;
            delayHandler.removeCallbacks(delayRunnable);
            delayHandler.post(delayRunnable);
            option1Layout.setClickable(false);
            option2Layout.setClickable(false);
            option3Layout.setClickable(false);
            // The tapped layout is marked right or wrong. The later checks only add the green
            // marking to the correct layout when it differs from the tapped one.
            if (correctOption == 0) {
                option1Layout.setBackgroundResource(R.drawable.right_ans);
                option1Text.setTextColor(Color.WHITE);
                option1Layout.startAnimation(fadeInFastAnim);
                /*set correct Ans*/
                correctCount++;
                resultScore++;
                resultText.setText(resultScore + "/15");
                correctAnsText.setText("" + correctCount);
            } else {
                option1Layout.setBackgroundResource(R.drawable.wrong_ans);
                option1Text.setTextColor(Color.WHITE);
                option1Layout.startAnimation(fadeInFastAnim);
                /*set wrong Ans*/
                wrongCount++;
                wrongAnsText.setText("" + wrongCount);
            }
            if (correctOption == 1) {
                option2Layout.setBackgroundResource(R.drawable.right_ans);
                option2Text.setTextColor(Color.WHITE);
                option2Layout.startAnimation(fadeInFastAnim);
            }
            if (correctOption == 2) {
                option3Layout.setBackgroundResource(R.drawable.right_ans);
                option3Text.setTextColor(Color.WHITE);
                option3Layout.startAnimation(fadeInFastAnim);
            }
        });
        // Does the same steps as option 1 in a different order. Nothing in between reads these
        // counters, so the order does not change the outcome.
        option2Layout.setOnClickListener(view -> {
            answeredCount++;
            questionNumber++;
            attendCount++;

            timerHandler.removeCallbacks(countdownRunnable);
            timerSeconds = 30;

            delayCounter = 2;
            delayHandler.removeCallbacks(delayRunnable);
            delayHandler.post(delayRunnable);
            option1Layout.setClickable(false);
            option2Layout.setClickable(false);
            option3Layout.setClickable(false);

            if (correctOption == 0) {
                option1Layout.setBackgroundResource(R.drawable.right_ans);
                option1Layout.startAnimation(fadeInFastAnim);
                option1Text.setTextColor(Color.WHITE);
            }

            if (correctOption == 1) {
                option2Layout.setBackgroundResource(R.drawable.right_ans);
                option2Text.setTextColor(Color.WHITE);
                option2Layout.startAnimation(fadeInFastAnim);

                /*set correct Ans*/
                correctCount++;
                correctAnsText.setText("" + correctCount);
                resultScore++;
                resultText.setText(resultScore + "/15");

            } else {
                option2Layout.setBackgroundResource(R.drawable.wrong_ans);
                option2Text.setTextColor(Color.WHITE);
                option2Layout.startAnimation(fadeInFastAnim);
                /*set wrong Ans*/
                wrongCount++;
                wrongAnsText.setText("" + wrongCount);
            }
            if (correctOption == 2) {
                option3Layout.setBackgroundResource(R.drawable.right_ans);
                option3Text.setTextColor(Color.WHITE);
                option3Layout.startAnimation(fadeInFastAnim);
            }
        });


        // This handler does not lock the options itself. Both branches start fadeInFastAnim on
        // option3Layout, whose start listener locks all three.
        option3Layout.setOnClickListener(view -> {
            attendCount++;
            answeredCount++;
            questionNumber++;
            timerHandler.removeCallbacks(countdownRunnable);
            timerSeconds = 30;
            delayCounter = 2;
            delayHandler.removeCallbacks(delayRunnable);
            delayHandler.post(delayRunnable);
            if (correctOption == 0) {
                option1Layout.setBackgroundResource(R.drawable.right_ans);
                option1Text.setTextColor(Color.WHITE);
                option1Layout.startAnimation(fadeInFastAnim);
            }

            if (correctOption == 1) {
                option2Layout.setBackgroundResource(R.drawable.right_ans);
                option2Text.setTextColor(Color.WHITE);
                option2Layout.startAnimation(fadeInFastAnim);
            }
            if (correctOption == 2) {
                option3Layout.setBackgroundResource(R.drawable.right_ans);
                option3Text.setTextColor(Color.WHITE);
                option3Layout.startAnimation(fadeInFastAnim);
                /*set correct Ans*/
                correctCount++;
                correctAnsText.setText("" + correctCount);
                resultScore++;
                resultText.setText("" + resultScore + "" + "/15");
            } else {
                option3Layout.setBackgroundResource(R.drawable.wrong_ans);
                option3Text.setTextColor(Color.WHITE);
                option3Layout.startAnimation(fadeInFastAnim);
                /*set wrong Ans*/
                wrongCount++;
                wrongAnsText.setText("" + wrongCount);
            }
        });


        // The short feedback animation locks the options when it starts. When it ends, it may end
        // the exam early.
        fadeInFastAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                option1Layout.setClickable(false);
                option2Layout.setClickable(false);
                option3Layout.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fifth wrong tap ends the exam as soon as the feedback animation finishes,
                // before delayRunnable's pause runs out.
                if (wrongCount >= 5) {
                    if (!resultLaunched) {
                        resultLaunched = true;
                        Intent result = new Intent(StartExamActivity.this, ResultActivity.class);
                        String lang = getIntent().getStringExtra("lang");
                        result.putExtra("lang", lang);
                        result.putExtra("right", correctCount);
                        result.putExtra("wrong", wrongCount);
                        shownIndices.clear();
                        if (correctCount < 11)
                            result.putExtra("result", false);
                        else
                            result.putExtra("result", true);
                        result.putExtra("attend", attendCount);
                        startActivity(result);
                        finish();
                    }


                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }


        });
        // fadeInAnim brings in a new question. At its start it clears the right/wrong backgrounds
        // and keeps the options locked, and at its end it restores black text and unlocks them.
        fadeInAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                option1Layout.setClickable(false);
                option2Layout.setClickable(false);
                option3Layout.setClickable(false);

                option1Layout.setBackgroundResource(R.drawable.ans_bg);
                option2Layout.setBackgroundResource(R.drawable.ans_bg);
                option3Layout.setBackgroundResource(R.drawable.ans_bg);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                option3Text.setTextColor(Color.BLACK);
                option2Text.setTextColor(Color.BLACK);
                option1Text.setTextColor(Color.BLACK);
                option1Layout.setClickable(true);
                option2Layout.setClickable(true);
                option3Layout.setClickable(true);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The end of the fade-out is where the next question is loaded. It is reached from
        // delayRunnable after a tap or directly from a timeout.
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @SuppressLint({"WrongConstant", "ResourceAsColor"})
            @Override
            public void onAnimationEnd(Animation animation) {

                // Each question gets a fresh 30-second countdown. The old chain is removed first
                // so two never tick at once.
                timerSeconds = 30;
                timerHandler.removeCallbacks(countdownRunnable);
                timerHandler.post(countdownRunnable);

                // With the pool empty, nothing new is shown and the previous question's text
                // stays.
                if (questionList.size() != 0) {
                    /***Get Random int from collection***/
                    currentIndex = randomIndex(questionList.size());
                    /***parsing collection with random index***/
                    Question question = questionList.get(currentIndex);
                    /***Question numbering***/
                    queText.setText(queLabel + " " + questionNumber);

                    /***set Question***/
                    questionText.setText(question.questionText);
                    /**If question contain Image**/
                    if (question.isImage.equalsIgnoreCase("1")) {
                        imageLayout.setVisibility(View.VISIBLE);
                        signImage.setImageResource(question.imageResId);
                    } else {
                        imageLayout.setVisibility(View.GONE);
                    }

                    /***set Options***/
                    option1Text.setText("A. " + question.options[0]);
                    option2Text.setText("B. " + question.options[1]);
                    option3Text.setText("C. " + question.options[2]);
                    /***Setting Correct Answer***/
                    if (question.correctAnswer.equalsIgnoreCase("0")) {
                        correctOption = 0;
                    } else {
                        option1Layout.setBackgroundResource(R.drawable.ans_bg);
                    }
                    // correctAnswer is compared as a string, so a value other than "0", "1" or "2"
                    // leaves correctOption at the previous question's value.
                    if (question.correctAnswer.equalsIgnoreCase("1")) {
                        correctOption = 1;
                    }
                    if (question.correctAnswer.equalsIgnoreCase("2")) {
                        correctOption = 2;
                    }

                    /***Animation to set question***/
                    mainLayout.startAnimation(fadeInAnim);


                    /***Remove question from collection***/
                    questionList.remove(currentIndex);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Reads the whole asset "<filename>.json" into one UTF-8 string and returns null if it cannot
     * be opened or read.
     */
    public String loadAssetText(String filename) {
        String text = null;
        try {
            InputStream is = getAssets().open(filename + ".json");
            // The buffer is sized by available() and filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, "UTF-8");
        } catch (IOException ex) {

            ex.printStackTrace();
            return null;
        }
        return text;
    }


    public LinearLayout imageLayout;


    /**
     * Parses jsonData on a background thread. onPostExecute then shows the first question on the
     * main thread.
     */
    public class QuestionLoader extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each entry must have "Answer", "Question", "Isimage", "correctAnswer" and an
                    // "option" array of strings. A missing key raises JSONException.
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    Question question = new Question();
                    question.answer = object.getString("Answer");
                    question.questionText = object.getString("Question");
                    question.isImage = object.getString("Isimage");
                    question.setCorrectAnswer(object.getString("correctAnswer"));
                    JSONArray jsonoptions = object.getJSONArray("option");
                    String options[] = new String[jsonoptions.length()];
                    for (int k = 0; k < jsonoptions.length(); k++) {
                        options[k] = (String) jsonoptions.get(k);
                    }
                    question.setOptions(options);
                    if (object.getString("Isimage").equalsIgnoreCase("1")) {
                        // The sign image is taken by the question's position in the JSON array,
                        // not by a key. The entry at index 7, for example, uses signImageIds[7],
                        // so the asset and the table must stay in the same order.
                        question.imageResId = signImageIds[i];
                    }

                    questionList.add(question);
                }

            } catch (JSONException e) {
                // A parse failure stops the loop, but questions added before the bad entry stay in
                // questionList.
                e.printStackTrace();
                new StringBuilder().append("").append(e);
            }


            return null;
        }

        @SuppressLint({"WrongConstant", "ResourceAsColor"})
        @Override
        public void onPostExecute(Void var) {
            super.onPostExecute(var);
            dismissProgressDialog();
            if (questionList.size() != 0) {
                /***Get Random int from collection***/
                currentIndex = randomIndex(questionList.size());

                /***parsing collection with random index***/
                Question question = questionList.get(currentIndex);

                /***Question numbering***/
                queText.setText(queLabel + " " + questionNumber);
                 /***set Question***/
                questionText.setText(question.questionText);
                /**If question contain Image**/
                if (question.isImage.equalsIgnoreCase("1")) {
                    imageLayout.setVisibility(View.VISIBLE);
                    signImage.setImageResource(question.getImageResId());
                } else {
                    imageLayout.setVisibility(View.GONE);
                }
                /***set Options***/
                option1Text.setText("A. " + question.options[0]);
                option2Text.setText("B. " + question.options[1]);
                option3Text.setText("C. " + question.options[2]);



                if (question.correctAnswer.equalsIgnoreCase("0")) {
                    correctOption = 0;
                }

                if (question.correctAnswer.equalsIgnoreCase("1")) {
                    correctOption = 1;
                }

                if (question.correctAnswer.equalsIgnoreCase("2")) {
                    correctOption = 2;
                }

                /***Remove question from collection***/
                questionList.remove(currentIndex);
            }


        }
    }

    /**
     * Returns a value from 0 to maxNumber - 1, because the expression reduces to
     * nextInt(maxNumber); a size of 3 gives 0, 1 or 2. maxNumber must be positive, so callers
     * check that the list is not empty first.
     */
    public int randomIndex(int maxNumber) {
        int minNumber = 0;
        Random rand = new Random();
        int randomNum = rand.nextInt((maxNumber - minNumber) + minNumber) + minNumber;
        new StringBuilder().append("").append(randomNum);
        return randomNum;
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        super.onPause();
        moreAppImage.setVisibility(View.GONE);
        timerHandler.removeCallbacks(countdownRunnable);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // SignImages.setup is called with the application context on every resume.
        SignImages.setup(getApplicationContext());
        timerHandler.removeCallbacks(countdownRunnable);
        // Reposts the countdown so it resumes from the saved timerSeconds. The remove first keeps
        // a second chain from starting.
        timerHandler.post(countdownRunnable);
    }


}
