package app.db;

import com.calvomex.insights.classes.EventManager;

import de.p_2;

import j1.c0_2;

import ne.v_2;

/**
 * Inserts one event row inside its own transaction; it runs to completion without suspending.
 */
public final class InsertIdentityCoroutine extends wd.f_2 implements p_2 {
    public final entities.EventEntity entity;

    public InsertIdentityCoroutine(entities.EventEntity entity, ud.f_2 completion) {
        super(2, completion);
        this.entity = entity;
    }

    @Override
    public final ud.f_2 create(Object value, ud.f_2 completion) {
        return new InsertIdentityCoroutine(this.entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsertIdentityCoroutine) create((v_2) scope, (ud.f_2) completion)).invokeSuspend(rd.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vd.a_2 suspended = vd.a_2.COROUTINE_SUSPENDED;
        s2.d_2.J(result);
        EventDao dao = EventManager.Companion.getDatabase().eventDao();
        entities.EventEntity entity = this.entity;
        ((c0_2) dao.database).b();
        ((c0_2) dao.database).c();
        // Commit is marked only after the insert succeeds, and the transaction is always ended, so
        // a failed insert is rolled back.
        try {
            ((j1.f_2) dao.insertAdapter).e(entity);
            ((c0_2) dao.database).k();
        } finally {
            ((c0_2) dao.database).i();
        }
        return rd.k_2.a;
    }
}
