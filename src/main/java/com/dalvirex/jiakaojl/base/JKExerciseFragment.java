/*
 * Gives question fragments loaders that run a QuizUtils query on ThreadPool and deliver each
 * result to onResult on the UI thread, tagged with the caller's request code. Several queries
 * filter by the examType set on the fragment, and most also use the licence type and city code
 * read from JKExercise2Activity when the query runs. Results arrive as plain Objects, so the
 * receiver must cast them by request code. The save calls and picture helpers run on the caller's
 * thread.
 */
package com.dalvirex.jiakaojl.base;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dalvirex.jiakaojl.JKapp;
import com.dalvirex.jiakaojl.sqlite.QuizUtils;
import com.dalvirex.jiakaojl.sqlite.bean.Quiz;
import com.dalvirex.jiakaojl.sqlite.bean.Quizsort;
import com.dalvirex.jiakaojl.utils.ShowImagUtil;
import com.dalvirex.jiakaojl.utils.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the question fragments: loads questions of its exam type (and the user's licence type
 * and area) off the UI thread, as JKExercise2Activity does; each result goes to onResult on the UI
 * thread with the caller's request code. Saving and the question pictures run on the calling
 * thread.
 */
public abstract class JKExerciseFragment extends JKFragment {
    /**
     * Stays 0 until it is set. It is read when a query runs on the pool thread, not when the
     * loader is called, so set it before starting any loader that filters by it.
     */
    private int examType;

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public int getExamType() {
        return examType;
    }

    /**
     * Lets each loader hand load() only the body of its query; run() executes on the pool thread.
     */
    private interface Query {
        Object run();
    }

    private void load(final int requestcode, final Query query) {
        ThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final Object result = query.run();
                // If the fragment is detached by the time the query finishes, getActivity returns
                // null and the result is dropped without calling onResult.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // requestcode lets one onResult tell apart several loads that may be
                            // in flight at once and finish in any order.
                            onResult(requestcode, result);
                        }
                    });
                }
            }
        });
    }

    //按编号筛选题目
    public void getFilterQuiz(final ArrayList<Integer> ids, int requestcode, final boolean isRandom) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                // The ids and isRandom are passed straight through; no exam type, licence type or
                // area filter is applied here.
                return QuizUtils.get().getFilterQuiz(JKapp.getApplication(), ids, isRandom);
            }
        });
    }

    //全部题目
    public void getAll(int requestcode) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                return QuizUtils.get().getAllQuizNew(JKapp.getApplication(), examType,
                        JKExercise2Activity.getType(), JKExercise2Activity.getCityCode());
            }
        });
    }

    //章节题目
    public void getChapterQuiz(int requestcode, final Long chapter) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                // Filtered by the chapter id plus licence type and city code; examType is not used
                // here.
                return QuizUtils.get().getChapterQuiz(JKapp.getApplication(), chapter,
                        JKExercise2Activity.getType(), JKExercise2Activity.getCityCode());
            }
        });
    }

    //错题的章节列表
    public void getErrorQuizList(int requestcode) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                return QuizUtils.get().getErrorList(JKapp.getApplication(), examType,
                        JKExercise2Activity.getType(), JKExercise2Activity.getCityCode());
            }
        });
    }

    //收藏的章节列表
    public void getCollectionQuizList(int requestcode) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                return QuizUtils.get().getCollectionList(JKapp.getApplication(), examType,
                        JKExercise2Activity.getType(), JKExercise2Activity.getCityCode());
            }
        });
    }

    //本科目的错题
    public void getErrorQuiz(int requestcode) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                // Uses exam and licence type only, with no city code, unlike the chapter-list
                // queries above.
                return QuizUtils.get().getAllErrorNew(JKapp.getApplication(), examType, JKExercise2Activity.getType());
            }
        });
    }

    //全部错题
    public void getErrorQuiz2(int requestcode) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                // Filtered by licence type alone, so the result spans every exam type.
                return QuizUtils.get().getAllErrorNew2(JKapp.getApplication(), JKExercise2Activity.getType());
            }
        });
    }

    //本科目的收藏: the collected questions of each chapter in the collection list
    public void getCollectQuiz(int requestcode) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                List<Quiz> quizs = new ArrayList<>();
                List<Quizsort> sorts = QuizUtils.get().getCollectionList(JKapp.getApplication(), examType,
                        JKExercise2Activity.getType(), JKExercise2Activity.getCityCode());
                // Builds the result chapter by chapter, appending each collected chapter's
                // questions in list order. For example, chapters with 3 and 2 collected questions
                // give 5 questions.
                for (Quizsort sort : sorts) {
                    // The (int) cast narrows the long chapter id before the lookup.
                    quizs.addAll(QuizUtils.get().getCollectionTi(JKapp.getApplication(), (int) sort.getSort_id()));
                }
                return quizs;
            }
        });
    }

    //全部收藏
    public void getCollectQuiz2(int requestcode) {
        load(requestcode, new Query() {
            @Override
            public Object run() {
                return QuizUtils.get().getCollectQuiz(JKapp.getApplication(), new ArrayList<String>());
            }
        });
    }

    /**
     * Runs synchronously on the calling thread, unlike the loaders above.
     */
    public void saveQuiz(Quiz quiz) {
        QuizUtils.get().saveQuiz(JKapp.getApplication(), quiz);
    }

    //保存题目列表
    public void saveQuizList(List<Quiz> list) {
        QuizUtils.get().saveQuizList(JKapp.getApplication(), list);
    }

    /**
     * These helpers return pictures directly instead of going through the pool, so they block the
     * caller until they finish.
     */
    public Bitmap showWebImg(String name) {
        return ShowImagUtil.showWebImg(name);
    }

    public Bitmap showWebImgNoSize(String name) {
        return ShowImagUtil.showWebImgNoSize(name);
    }

    public byte[] getGifFromAssetsFile(String name) {
        return ShowImagUtil.getGifFromAssetsFile(name);
    }
}
