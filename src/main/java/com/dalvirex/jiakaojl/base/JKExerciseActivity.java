/*
 * Runs question-bank queries for exercise screens off the main thread and hands each result to
 * onResult with the caller's request code. Each loader starts a new Thread, puts the result in
 * Message.obj and the code in Message.what, and posts it to a Handler bound to the thread that
 * created the activity, so onResult runs there. The examType and recovery fields choose which bank
 * query runs, and they should be set before loading. Most reads go to the dblib QuizUtils and some
 * go to the app's sqlite QuizUtils. Exam records are saved and updated the same way; deleteAllExam
 * is the only one of these that posts a reply.
 */
package com.dalvirex.jiakaojl.base;

import android.os.Handler;
import android.os.Message;

import com.dalvirex.baseproject.utils.JSONUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.dblib.SubTestBean;
import com.dalvirex.dblib.quiz.Examque;
import com.dalvirex.dblib.quiz.Quiz;
import com.dalvirex.dblib.utils.QuizUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class JKExerciseActivity extends JKActivity {
    /**
     * Starts at 1 and becomes 2 once setExamType receives 4; nothing shown sets it back.
     */
    public int single = 1;
    private int examType;
    private boolean recovery;

    /**
     * Last exam record built by setExamque; null until then.
     */
    Examque examque ;
    /**
     * Created while the activity is constructed, so it binds to that thread's Looper, and messages
     * posted from worker threads are delivered there. Returning false also lets the Handler's own
     * handleMessage run afterwards.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            onResult(msg.what,msg.obj);
            return false;
        }
    });

    /**
     * 设置练习类型 传了什么值就用什么
     * @param examType
     */
    public void setExamType(int examType) {
        this.examType = examType;
        // Only type 4 changes single; any other value leaves single as it was.
        if (examType == 4){
            single = 2;
        }
    }
    public boolean isRecovery() {
        return recovery;
    }

    /**
     * Switches most loaders to their rec variants. Worker threads read it when they run, so set it
     * before calling a loader.
     */
    public void setRecovery(boolean recovery) {
        this.recovery = recovery;
    }
    /**
     * Worker threads read this at run time, not when the loader is called.
     */
    public int getExamType() {
        return examType;
    }

    /**
     * 初始化题库数据库
     */
    public void initQuizDB(){
        // Initialises the dblib bank with the application context.
        QuizUtils.getInstance().init(getApplication());
    }
    public int getType(){
        // Question category from the shared-preference key "questions"; several queries use it as
        // an extra filter.
        return SharePreUtils.getUtils().getIntCache("questions");
    }
    /**
     * 查询考题（有类型区分）
     * @param intList
     * @param requestcode
     */
    public void getFilterQuiz(final ArrayList<Integer> intList,final int requestcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // The worker thread reads intList, so the caller should not change the list after
                // passing it.
                message.obj = QuizUtils.getInstance().getFilterQuiz(intList);
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 客车题(requestcode 收到其编号 ArrayList<Integer>), from the sqlite question bank.
     */
    public void getKecheQuiz(final int requestcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Reads from the sqlite bank, not the dblib one, using the application context.
                message.obj = com.dalvirex.jiakaojl.sqlite.QuizUtils.get().getKecheQuiz(getApplication());
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 货车题(requestcode 收到其编号 ArrayList<Integer>), from the sqlite question bank.
     */
    public void getHuocheQuiz(final int requestcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Same pattern as getKecheQuiz, with the huoche query.
                message.obj = com.dalvirex.jiakaojl.sqlite.QuizUtils.get().getHuocheQuiz(getApplication());
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * The wrong (requestcode 34) or collected (32) questions of the chapter sortId in the sqlite
     * question bank, loaded by their ids.
     */
    public void getSortQuiz(final int requestcode, final int sortId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Integer> ids = new ArrayList<>();
                com.dalvirex.jiakaojl.sqlite.QuizUtils bank = com.dalvirex.jiakaojl.sqlite.QuizUtils.get();
                // Request code 34 selects wrong questions; any other code, 32 included, selects
                // collected ones.
                for (com.dalvirex.jiakaojl.sqlite.bean.Quiz quiz : requestcode == 34
                        ? bank.getErrorTi(getApplication(), sortId) : bank.getCollectionTi(getApplication(), sortId)) {
                    // sub_id is narrowed to int to fit the id list that getFilterQuiz takes.
                    ids.add((int) quiz.getSub_id());
                }
                Message message = new Message();
                // The ids found in the sqlite bank are resolved to question objects through the
                // dblib bank.
                message.obj = QuizUtils.getInstance().getFilterQuiz(ids);
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * Marks each quiz in the list as a recovery question in place; a null list is ignored.
     */
    public void changeToRec(List<Quiz> quizs){
        if (quizs != null){
            for (int i = 0;i < quizs.size();i++){
                quizs.get(i).setRecovery(true);
            }
        }
    }
    /**
     * 获取考题（考试类型的区分）
     * @param requestcode
     */
    public void getAllQuiz(final int requestcode) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    // Filtered by examType and by the cached category from getType.
                    message.obj = QuizUtils.getInstance().getAllQuiz(examType,getType());
                    message.what = requestcode;
                    handler.sendMessage(message);
                }
            }).start();
    }
    /**
     * 获取考题（考试类型的区分）
     * @param requestcode
     */
    public void getAllRecite(final int requestcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                        // Same query and arguments as getAllQuiz.
                        message.obj = QuizUtils.getInstance().getAllQuiz(examType,getType());
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取考题（考试类型的区分）
     * @param requestcode
     */
    public void getAllNoDone(final int requestcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Recovery mode filters by examType only, without the category.
                if (recovery){
                    message.obj = QuizUtils.getInstance().getAllNoDonerec(examType);
                }else {
                    message.obj = QuizUtils.getInstance().getAllNoDone(examType,getType());
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取考题（考试类型的区分）
     * @param requestcode
     */
    public void getChapterQuiz(final int requestcode, final long id) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // The chapter id and examType select the questions; getType is not used here.
                message.obj = QuizUtils.getInstance().getChapterQuiz(id,examType);
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取章节
     * @param requestcode
     */
    public void getAllChapters(final int requestcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Only types 1 and 4 have chapter queries. For any other examType message.obj
                // stays null, so onResult receives null.
                switch (examType){
                    case 1:
                        message.obj = QuizUtils.getInstance().getAllSB1Chapters(getType());
                        break;
                    case 4:
                        message.obj = QuizUtils.getInstance().getAllSB4Chapters();
                        break;
                }

                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取错题
     * @param requestcode
     */
    public void getErrorQuiz(final int requestcode) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Recovery mode reads the recovery error set without passing examType.
                if (recovery){
                    message.obj = QuizUtils.getInstance().getAllErrorrec();
                }else {
                    message.obj = QuizUtils.getInstance().getAllError(examType);
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取收藏的考题（考试类型的区分）
     * @param requestcode
     */
    public void getCollectQuiz(final int requestcode) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Recovery mode reads the recovery collection without passing examType.
                if (recovery){
                    message.obj = QuizUtils.getInstance().getAllCollectrec();
                }else {
                    message.obj = QuizUtils.getInstance().getAllCollect(examType);
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取错题数量
     * @param requestcode
     */
    public void getErrorCount(final int requestcode) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                if (recovery){
                    message.obj = QuizUtils.getInstance().getErrorCountrec();
                }else {
                    // Type 5 is counted as type 1; for example, examType 5 calls getErrorCount(1).
                    // Other types pass through unchanged.
                    message.obj = QuizUtils.getInstance().getErrorCount(examType == 5? 1:examType);
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取答对数量
     * @param requestcode
     */
    public void getCorrectCount(final int requestcode) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                if (recovery){
                    message.obj = QuizUtils.getInstance().getCorrectCountrec();
                }else {
                    // Same 5-to-1 mapping as getErrorCount.
                    message.obj = QuizUtils.getInstance().getCorrectCount(examType == 5? 1:examType);
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取未做题数量
     * @param requestcode
     */
    public void getNodoCount(final int requestcode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                if (recovery){
                    message.obj = QuizUtils.getInstance().getNodoCountrec();
                }else {
                    // Same 5-to-1 mapping as getErrorCount.
                    message.obj = QuizUtils.getInstance().getNodoCount(examType == 5? 1:examType);
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取考题（考试类型的区分）
     * @param requestcode
     */
    public void getSubQuizList(final int requestcode, final SubTestBean bean) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // bean supplies the test settings, which are passed to the bank together with
                // examType and the category.
                message.obj = QuizUtils.getInstance().getSubQuizList(examType,bean,getType());
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取考题（考试类型的区分） 查找时却掉已做过的查找
     * @param requestcode
     */
    public void getSubQuizListNodo(final int requestcode, final SubTestBean bean) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Recovery mode uses the rec variant, which has no category filter.
                if (recovery){
                    message.obj = QuizUtils.getInstance().getSubQuizListNOdorec(examType,bean);
                }else {
                    message.obj = QuizUtils.getInstance().getSubQuizListNOdo(examType,bean,getType());
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取已存储考试历史对象
     * @param requestcode
     * @param username
     */
    public void getAllExam(final int requestcode, final String username) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Recovery mode reads recovery exam history for the same examType and username.
                if (recovery){
                    message.obj = QuizUtils.getInstance().getAllExamrec(examType,username);
                }else {
                    message.obj = QuizUtils.getInstance().getAllExam(examType,username);
                }
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 获取已上传考试历史对象
     * @param requestcode
     * @param username
     */
    public void getAllUpload(final int requestcode, final String username) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Upload history is filtered by username only.
                message.obj = QuizUtils.getInstance().getAllUpload(username);
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * NoResulte
     * @param requestcode
     * @param examqueList
     */
    public void deleteAllExam(final List<Examque> examqueList, final int requestcode) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Always uses the recovery-exam delete call, whatever the recovery flag says.
                // message.obj stays null, so onResult learns only that the delete finished.
                QuizUtils.getInstance().deleteAllExamrec(examqueList);
                message.what = requestcode;
                handler.sendMessage(message);
            }
        }).start();
    }
    /**
     * 上传成功设置isupload为true Examque列表
     * @param examqueList
     */
    public void setExamIsUpload(final List<Examque> examqueList) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each record is flagged and written back one at a time on the worker thread. The
                // list entries are changed in place, and no message is posted when the loop ends.
                for (int i = 0; i < examqueList.size(); i++) {
                    Examque exq = examqueList.get(i);
                    exq.setIsupload(true);
                    QuizUtils.getInstance().updateExam(exq);
                }
            }
        }).start();

    }
    /**
     * 保存或更新考试记录
     * @param examque
     */
    public void saveExamObject(final Examque examque) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (recovery){
                    QuizUtils.getInstance().saveExam(examque);
                }else {
                    QuizUtils.getInstance().saveExam(examque);
                }
            }
        }).start();
    }
    /**
     * 保存题目
     * @param quiz
     */
    public void saveQuiz(Quiz quiz) {

        // Runs on the calling thread, unlike the loaders above.
        QuizUtils.getInstance().saveQuiz(quiz);
    }

    public Examque getExamque() {
        return examque;
    }

    /**
     * Serialises the quizzes to JSON, builds the record, stores it in examque and saves it on a
     * worker thread. timelength goes in both as a number and as its decimal string, for example
     * 1800 and "1800".
     */
    public void setExamque(List<Quiz> quizs,int vipstate,String time,long timelength,int soccer,boolean isupload,String username,String wrong,String correct,String exerciseall) {
        String quistr = JSONUtils.getJson(quizs);
        this.examque = new Examque(timelength,timelength+"",time,vipstate,soccer,quistr.toString(),
                isupload,username,wrong,correct,exerciseall);
        saveExamObject(examque);
    }
    /**
     * 灯光语音题: the lights of one exercise (position 0, 1 ... in the light list), reported under
     * request code 11, which the light screen takes as the whole list.
     */
    public void getYuYinList(final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.obj = com.dalvirex.jiakaojl.sqlite.QuizUtils.get().getYuYinList(getApplication(), position);
                // The request code is always 11, whoever calls this.
                message.what = 11;
                handler.sendMessage(message);
            }
        }).start();
    }
}
