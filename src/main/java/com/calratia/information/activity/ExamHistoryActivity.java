/*
 * Shows the saved exam results for one language, picked by the launching intent's "lang" extra,
 * and lets the user delete one record or clear them all. onCreate loads the list from
 * ObjectListStore under that language's key, reverses it for display and hands the same ArrayList
 * to HistoryAdapter, which draws each record as a row. Deletes and clears change that shared list
 * in place, write it back under the same key, and then refresh the adapter or switch to the
 * empty-state animation. The in-memory list keeps display order, so it is reversed again around
 * each single-record save.
 */
package com.calratia.information.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.model.ExamRecord;
import app.prefs.ObjectListStore;
import app.data.SignImages;
import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.calratia.information.R;

import java.util.ArrayList;
import java.util.Collections;

public class ExamHistoryActivity extends AppCompatActivity {


    // Declaration
    public HistoryAdapter adapter;
    public ObjectListStore historyStore;
    public TextView headerText;
    /**
     * Header titles indexed 0 to 3 in the order english, gujarati, hindi, any other language;
     * onCreate needs at least four entries.
     */
    public String[] resultTitles;
    public LottieAnimationView noDataAnimation;
    /**
     * Starts empty and is replaced by loadList in onCreate; from then on it is the same object the
     * adapter draws from, so it must be changed in place rather than reassigned.
     */
    public ArrayList<ExamRecord> historyList = new ArrayList<>();
    public ListView listView;
    public ImageView clearAllButton;


    /**
     * Offers a single Delete item for any long-pressed row of listView, which onCreate registers
     * for context menus; onContextItemSelected matches the item by this exact title.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        menu.add("Delete");
    }

    /**
     * Maps the chosen row to historyList by position and, for Delete, asks for confirmation; the
     * record is removed only if Yes is pressed. The row position counts in display order, which is
     * also historyList's in-memory order.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        int index = info.position;

        ExamRecord data = historyList.get(index);

        if (item.getTitle().equals("Delete")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ExamHistoryActivity.this);

            builder.setTitle("Delete?");

            builder.setMessage("Are you sure want to delete?");

            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removes the record and rewrites the whole list under the key it was loaded
                    // from. Any "lang" value other than english, gujarati or hindi uses
                    // marathiResultsKey.
                    historyList.remove(index);
                    // onCreate reversed the loaded list, so it is put back into stored order
                    // before saving. Example: stored [A, B, C] shows as [C, B, A]; deleting row 0
                    // leaves [B, A], which is saved as [A, B] and then flipped back to [B, A] for
                    // the screen.
                    Collections.reverse(historyList);
                    if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
                        historyStore.saveList(SignImages.englishResultsKey, historyList);
                    } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
                        historyStore.saveList(SignImages.gujaratiResultsKey, historyList);
                    } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
                        historyStore.saveList(SignImages.hindiResultsKey, historyList);
                    } else {
                        historyStore.saveList(SignImages.marathiResultsKey, historyList);
                    }
                    // The list is shown newest first; it is saved in stored order.
                    Collections.reverse(historyList);

                    // When the last record goes, the list and the clear-all button are hidden and
                    // the empty-state animation is shown; otherwise the adapter, which holds this
                    // same list, is told to redraw.
                    if (historyList.size() == 0) {
                        clearAllButton.setVisibility(View.GONE);
                        noDataAnimation.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    } else {
                        clearAllButton.setVisibility(View.VISIBLE);
                        noDataAnimation.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                        registerForContextMenu(listView);
                    }

                    Toast.makeText(ExamHistoryActivity.this, "Delete Successfully.. ", Toast.LENGTH_SHORT).show();
                }
            });

            // No has no listener, so it only closes the dialog and nothing is removed.
            builder.setNegativeButton("No", null);

            builder.show();
        }

        return super.onContextItemSelected(item);
    }

    /**
     * Binds the views, loads the history for the requested language, then sets up the list, the
     * empty state and the clear-all button in that order; the adapter is built only after the list
     * is loaded and reversed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_history);
        historyStore = new ObjectListStore(this);
        headerText = findViewById(R.id.id_header);
        noDataAnimation = findViewById(R.id.txt_nodata);
        listView = findViewById(R.id.listview);
        clearAllButton = findViewById(R.id.clrarall);
        ((ImageView) findViewById(R.id.img_left_arrow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        resultTitles = getResources().getStringArray(R.array.result);

        // Long-pressing a row then raises onCreateContextMenu and, through it, the Delete dialog.
        registerForContextMenu(listView);

        // The intent must carry a "lang" extra: getStringExtra returns null without it and this
        // call would throw. Matching ignores case, so "Hindi" and "hindi" pick the same key and
        // header.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            historyList = historyStore.loadList(SignImages.englishResultsKey);
            headerText.setText(resultTitles[0]);

        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            historyList = historyStore.loadList(SignImages.gujaratiResultsKey);
            headerText.setText(resultTitles[1]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            historyList = historyStore.loadList(SignImages.hindiResultsKey);
            headerText.setText(resultTitles[2]);
        } else {
            historyList = historyStore.loadList(SignImages.marathiResultsKey);
            headerText.setText(resultTitles[3]);
        }


        // The adapter is created only when there are records; with an empty history it stays null
        // and the list is hidden, so there is no row to long-press.
        if (historyList.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            noDataAnimation.setVisibility(View.GONE);
            Collections.reverse(historyList);
            adapter = new HistoryAdapter(this, historyList);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            noDataAnimation.setVisibility(View.VISIBLE);
        }
        // Here the button stays visible either way; with nothing to clear it is disabled and
        // dimmed to half opacity instead of being hidden.
        if (historyList.isEmpty()) {
            clearAllButton.setVisibility(View.VISIBLE);
            clearAllButton.setEnabled(false);
            clearAllButton.setClickable(false);
            clearAllButton.setAlpha(0.5f);

        } else {
            clearAllButton.setVisibility(View.VISIBLE);
            clearAllButton.setEnabled(true);
            clearAllButton.setClickable(true);
            clearAllButton.setAlpha(1f);
        }

        // Clearing asks for confirmation first; No closes the dialog without changing anything.
        clearAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ExamHistoryActivity.this);

                builder.setTitle("Delete?");

                builder.setMessage("Are you sure want to clear history");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Empties the list in place, so the adapter's reference to it sees the
                        // change too.
                        historyList.clear();

                        // Saving the empty list overwrites the stored history for this language,
                        // with the same key choice as onCreate.
                        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
                            historyStore.saveList(SignImages.englishResultsKey, historyList);
                        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
                            historyStore.saveList(SignImages.gujaratiResultsKey, historyList);
                        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
                            historyStore.saveList(SignImages.hindiResultsKey, historyList);
                        } else {
                            historyStore.saveList(SignImages.marathiResultsKey, historyList);
                        }
                        // Once cleared, the list is empty here, so the button is disabled and
                        // dimmed and the empty-state animation replaces the list.
                        if (historyList.size() == 0) {
                            clearAllButton.setVisibility(View.VISIBLE);
                            clearAllButton.setEnabled(false);
                            clearAllButton.setClickable(false);
                            clearAllButton.setAlpha(0.5f);
                            noDataAnimation.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        } else {
                            clearAllButton.setEnabled(true);
                            clearAllButton.setClickable(true);
                            clearAllButton.setAlpha(1f);
                            clearAllButton.setVisibility(View.VISIBLE);
                            noDataAnimation.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                            registerForContextMenu(listView);
                        }

                        Toast.makeText(ExamHistoryActivity.this, "History Delete Successfully.. ", Toast.LENGTH_SHORT).show();
                        return;
                    }
                });
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });
    }

    /**
     * Feeds historyList to listView, one exam_history_item row per record, with field labels in
     * the activity's language. It keeps the list it was given rather than a copy, so the
     * activity's in-place removes, clears and reversals show up after notifyDataSetChanged.
     */
    public class HistoryAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<ExamRecord> items;
        public String attendedLabel;
        public String correctLabel;
        public String wrongLabel;
        public String examDateLabel;

        /**
         * Chooses the four row labels once, from the same "lang" extra and with the same english,
         * gujarati, hindi, otherwise split used for the storage key; the last branch serves any
         * other value.
         */
        public HistoryAdapter(Context activity, ArrayList<ExamRecord> data) {
            this.context = activity;
            this.items = data;
            activity.getAssets();
            getResources().getStringArray(R.array.que);
            getResources().getStringArray(R.array.ans);
            if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
                this.examDateLabel = "Exam Date";
                this.attendedLabel = "Attended Question";
                this.correctLabel = "Correct Answer";
                this.wrongLabel = "Wrong Answer";
            } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
                this.examDateLabel = "પરીક્ષા તારીખ";
                this.attendedLabel = "પ્રશ્ન હાજરી";
                this.correctLabel = "સાચો જવાબ";
                this.wrongLabel = "ખોટો જવાબ";
            } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
                this.examDateLabel = "परीक्षा तारीख";
                this.attendedLabel = "सवाल उपस्थित";
                this.correctLabel = "सही उत्तर";
                this.wrongLabel = "गलत जवाब";
            } else {
                this.examDateLabel = "परीक्षा तारीख";
                this.attendedLabel = "प्रश्न उपस्थित";
                this.correctLabel = "सही उत्तर";
                this.wrongLabel = "गलत जवाब";
            }
        }

        @Override
        public int getCount() {
            return this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return this.items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just row positions, so they shift when a record above is removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a view is inflated only when ListView has none to reuse, and
            // every field below is reset so no value from an earlier record survives.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.exam_history_item, parent, false);
            }
            TextView examDateText = convertView.findViewById(R.id.examdate);
            TextView dateText = convertView.findViewById(R.id.date);
            TextView scoreText = convertView.findViewById(R.id.pass_result);
            TextView txtattendexam = convertView.findViewById(R.id.txtattend);
            TextView attendedQuestionText = convertView.findViewById(R.id.attend);
            TextView txtcorrect = convertView.findViewById(R.id.txtcorrect);
            TextView correctAnswerText = convertView.findViewById(R.id.correct);
            TextView txtwrong = convertView.findViewById(R.id.txtwrong);
            TextView wrongAnswerText = convertView.findViewById(R.id.wrong);
            // position is in display order, the same order historyList holds in memory.
            ExamRecord data = items.get(position);
            examDateText.setText(this.examDateLabel);
            txtattendexam.setText(this.attendedLabel);
            txtcorrect.setText(this.correctLabel);
            txtwrong.setText(this.wrongLabel);
            dateText.setText(data.date);
            scoreText.setText(data.status);
            // Numbers are turned into strings first, because TextView.setText(int) would treat the
            // value as a string resource id.
            attendedQuestionText.setText("" + data.totalQuestions);
            correctAnswerText.setText("" + data.rightAnswers);
            wrongAnswerText.setText("" + data.wrongAnswers);
            // Both branches set all nine colors so a recycled row never keeps the previous row's
            // color. passed 0 draws the row in red; any other value draws it in black.
            if (data.passed == 0) {
                examDateText.setTextColor(Color.RED);
                dateText.setTextColor(Color.RED);
                scoreText.setTextColor(Color.RED);
                txtattendexam.setTextColor(Color.RED);
                attendedQuestionText.setTextColor(Color.RED);
                txtcorrect.setTextColor(Color.RED);
                correctAnswerText.setTextColor(Color.RED);
                txtwrong.setTextColor(Color.RED);
                wrongAnswerText.setTextColor(Color.RED);
            } else {
                examDateText.setTextColor(Color.BLACK);
                dateText.setTextColor(Color.BLACK);
                scoreText.setTextColor(Color.BLACK);
                txtattendexam.setTextColor(Color.BLACK);
                attendedQuestionText.setTextColor(Color.BLACK);
                txtcorrect.setTextColor(Color.BLACK);
                correctAnswerText.setTextColor(Color.BLACK);
                txtwrong.setTextColor(Color.BLACK);
                wrongAnswerText.setTextColor(Color.BLACK);
            }
            return convertView;
        }
    }
}
