/*
 * Checks QuizUtils against the C1 question bank. The first test saves one wrong and one collected
 * question with the setters the question screens use. It then reads them back through the wrong
 * list, the collected list and the chapter done counts. The second test draws a paper from the
 * per-chapter ratios and checks its size and the types at its ends.
 */
package com.dalvirex.jiakaojl.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalvirex.jiakaojl.AppTest;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The question bank the practice screens read: chapters, answers kept, wrong and collected lists. */
public class QuizUtilsTest extends AppTest {

    @Test
    public void aWrongAnswerShowsUnderWrongQuestionsAndACollectedOneUnderCollections() {
        Context context = RuntimeEnvironment.getApplication();
        QuizUtils utils = QuizUtils.get();
        // Each query takes an empty list as its last argument. With it empty, C1 yields four
        // chapters, and chapter 1 holds four questions.
        List<Quizsort> chapters = utils.getAllSB1Chapters(context, "C1", new ArrayList<String>());
        assertEquals(4, chapters.size());
        List<Quiz> chapter = utils.getChapterQuiz(context, chapters.get(1).getSort_id(), "C1", new ArrayList<String>());
        assertEquals(4, chapter.size());
        // The wrong list starts empty, so the single entry found after saving can only come from
        // this test.
        assertTrue(utils.getErrorList(context, 1, "C1", new ArrayList<String>()).isEmpty());

        // As the question screens keep an answer: counts, error state, collect flag.
        Quiz wrong = chapter.get(0);
        wrong.setErrorcount(1);
        wrong.setErrorstate(1);
        wrong.setIserror(1);
        Quiz collected = chapter.get(1);
        collected.setCorrectcount(1);
        collected.setCollect(1);
        // Only the first question carries error marks and only the second a collect flag. Each
        // should therefore land in exactly one of the two lists.
        utils.saveQuiz(context, wrong);
        utils.saveQuiz(context, collected);

        List<Quizsort> errors = utils.getErrorList(context, 1, "C1", new ArrayList<String>());
        assertEquals(1, errors.size());
        // The wrong list is grouped by chapter: one entry for chapter 1 with a count of 1, and
        // that chapter's wrong questions begin with the one marked.
        assertEquals(chapters.get(1).getSort_id(), errors.get(0).getSort_id());
        assertEquals(1, errors.get(0).getCount());
        // getErrorTi takes an int, so the long sort id is narrowed here. This holds only while ids
        // fit in an int.
        assertEquals(wrong.getSub_id(), utils.getErrorTi(context, (int) errors.get(0).getSort_id()).get(0).getSub_id());
        List<Quiz> collection = utils.getCollectQuiz(context, new ArrayList<String>());
        assertEquals(1, collection.size());
        assertEquals(collected.getSub_id(), collection.get(0).getSub_id());

        // The chapter list counts both as done.
        List<Quizsort> done = utils.checkChaptersSize(chapters, "C1", new ArrayList<String>(), false);
        assertEquals(2, done.get(1).getDone());
        assertEquals(4, done.get(1).getTotal());
    }

    @Test
    public void anExamPaperDrawsEachChaptersQuotaOfEachKindFromTheRatios() {
        Context context = RuntimeEnvironment.getApplication();
        // C1 subject 4: four chapters, each 2 judge, 1 single and 1 multiple choice question.
        List<Quiz> paper = QuizUtils.get().getSubQuizListNew(context, 4, "C1", new ArrayList<String>());
        assertEquals(16, paper.size());
        // Only the first and last types are checked (type 1 first, type 3 last), so the order in
        // between is not pinned down.
        assertEquals(1, paper.get(0).getSub_type());
        assertEquals(3, paper.get(paper.size() - 1).getSub_type());
    }
}
