/*
 * Builds a QuizDao, a QuizsortDao and an ExamqueDao over one SQLiteDatabase and registers each
 * under its entity class with the greenDAO session base class. Each DAO gets its own copy of the
 * config from the supplied map, with an identity scope of the requested type. clear() empties
 * those three scopes.
 */
package com.dalvirex.dblib.quiz;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig quizDaoConfig;
    private final DaoConfig quizsortDaoConfig;
    private final DaoConfig examqueDaoConfig;

    private final QuizDao quizDao;
    private final QuizsortDao quizsortDao;
    private final ExamqueDao examqueDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold entries for all three DAO classes. Each config is cloned, so the
        // identity scope set up here belongs to this session and not to the shared map entry.
        quizDaoConfig = daoConfigMap.get(QuizDao.class).clone();
        quizDaoConfig.initIdentityScope(type);

        quizsortDaoConfig = daoConfigMap.get(QuizsortDao.class).clone();
        quizsortDaoConfig.initIdentityScope(type);

        examqueDaoConfig = daoConfigMap.get(ExamqueDao.class).clone();
        examqueDaoConfig.initIdentityScope(type);

        quizDao = new QuizDao(quizDaoConfig, this);
        quizsortDao = new QuizsortDao(quizsortDaoConfig, this);
        examqueDao = new ExamqueDao(examqueDaoConfig, this);

        registerDao(Quiz.class, quizDao);
        registerDao(Quizsort.class, quizsortDao);
        registerDao(Examque.class, examqueDao);
    }
    
    public void clear() {
        // Once cleared, entities held in memory are no longer served from the identity scope, so
        // later loads read them from the database again.
        quizDaoConfig.getIdentityScope().clear();
        quizsortDaoConfig.getIdentityScope().clear();
        examqueDaoConfig.getIdentityScope().clear();
    }

    public QuizDao getQuizDao() {
        return quizDao;
    }

    public QuizsortDao getQuizsortDao() {
        return quizsortDao;
    }

    public ExamqueDao getExamqueDao() {
        return examqueDao;
    }

}
