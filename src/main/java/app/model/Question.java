/*
 * Plain holder for one exam question; the setters and the getter only assign or return fields.
 */
package app.model;

/**
 * One question of the exam data (assets <language>.json): its text, three options, the index of
 * the right one as a string, the answer text, and "1" in isImage when a sign picture goes with it.
 */
public class Question {
    public String questionText;
    public String answer;
    public String isImage;
    public String correctAnswer;
    public String[] options;
    /**
     * Stays 0, meaning no picture, until something assigns it.
     */
    public int imageResId;

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    public int getImageResId() {
        return imageResId;
    }
}
