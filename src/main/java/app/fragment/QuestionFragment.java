/*
 * Builds a question bank list from the JSON text in QuestionBankActivity.languageJson. Each
 * element of its "data" array becomes a Question with an answer, question text and an image flag.
 * The inner adapter chooses label strings and a sign image array by
 * QuestionBankActivity.languageName. Each row it draws shows a numbered label, the question and
 * the answer, plus a sign picture when the question is flagged.
 */
package app.fragment;

import app.data.SignImages;
import app.model.Question;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calratia.information.R;
import com.calratia.information.activity.QuestionBankActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionFragment extends Fragment {
    public ListView listView;
    /**
     * This field outlives the view, so each onCreateView run clears it before filling it again.
     */
    public ArrayList<Question> questions = new ArrayList<>();

    public QuestionAdapter adapter;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_questions, container, false);
        listView = view.findViewById(R.id.listview);
        try {
            // A missing key or a malformed element throws JSONException and ends the loop.
            // Questions parsed so far stay in the list, but no adapter is set.
            JSONObject jsonObject = new JSONObject(QuestionBankActivity.languageJson);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            questions.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = (JSONObject) jsonArray.get(i);

                Question question = new Question();
                question.answer = item.getString("Answer");

                question.questionText = item.getString("Question");

                question.isImage = item.getString("Isimage");
                questions.add(question);

            }
            // With no questions the ListView gets no adapter and shows nothing.
            if (questions.size() != 0) {
                adapter = new QuestionAdapter(getContext(), questions);
                listView.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

        return view;
    }

    public class QuestionAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<Question> questionList;
        public String[] queNames;
        public String[] ansNames;
        public int[] signImages;
        public String ansText;
        public String queText;

        /**
         * languageName must be non-null. It is matched ignoring case, and any value other than
         * english, gujarati or hindi falls to the last branch with the marathi sign set.
         */
        public QuestionAdapter(Context context, ArrayList<Question> questionList) {
            this.context = context;
            this.questionList = questionList;
            context.getAssets();

            // getResources() here is the fragment's, so the adapter must be built while the
            // fragment is attached to a context.
            queNames = getResources().getStringArray(R.array.que);
            ansNames = getResources().getStringArray(R.array.ans);
            if (QuestionBankActivity.languageName.equalsIgnoreCase("english")) {
                signImages = SignImages.englishSigns;
                ansText = ansNames[0];
                queText = queNames[0];
            } else if (QuestionBankActivity.languageName.equalsIgnoreCase("gujarati")) {
                signImages = SignImages.gujaratiSigns;
                ansText = ansNames[1];
                queText = queNames[1];
            } else if (QuestionBankActivity.languageName.equalsIgnoreCase("hindi")) {
                signImages = SignImages.hindiSigns;
                ansText = ansNames[2];
                queText = queNames[2];
            } else {
                signImages = SignImages.marathiSigns;
                ansText = ansNames[2];
                queText = queNames[2];
            }
        }

        @Override
        public int getCount() {
            return questionList.size();
        }

        @Override
        public Object getItem(int i) {
            return questionList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("WrongConstant")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused when given. Every field is set again below, so old content
            // is replaced, except the sign image when the lookup fails.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.questionbank_item, viewGroup, false);
            }
            ImageView sign = view.findViewById(R.id.sign);
            TextView que = view.findViewById(R.id.que);
            TextView question = view.findViewById(R.id.question);
            TextView ans = view.findViewById(R.id.ans);
            TextView answer = view.findViewById(R.id.answer);

            // The label gets a 1-based number: with queText "Q", row 0 shows "Q1" and row 4 shows
            // "Q5".
            que.setText(queText + (i + 1));
            ans.setText(ansText);
            Question item = questionList.get(i);
            // isImage is compared as the string "1", and any other value hides the sign. The image
            // is picked by row position, so signImages[i] has to line up with the i-th question.
            // An index past the array is caught, and the view keeps its previous image.
            if (item.isImage.equalsIgnoreCase("1")) {
                sign.setVisibility(View.VISIBLE);
                try {
                    sign.setImageResource(signImages[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                sign.setVisibility(View.GONE);
            }

            question.setText(item.questionText);
            answer.setText(item.answer);

            return view;
        }

    }
}
