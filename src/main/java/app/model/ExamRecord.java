/*
 * Plain record of one mock test's date, status, question counts and pass flag, read and written as
 * public fields.
 */
package app.model;

/**
 * One finished mock test, as ResultActivity saves it and ExamHistoryActivity lists it.
 */
public class ExamRecord {
    public String date;
    public String status;
    public int totalQuestions;
    public int rightAnswers;
    public int wrongAnswers;
    /**
     * 1 for a pass, 0 for a fail.
     */
    public int passed;
}
