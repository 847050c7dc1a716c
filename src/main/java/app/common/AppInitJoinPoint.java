package app.common;

import com.peldeno.diandian.app.AppApplication;

import aspect.JoinPointCall;

import org.aspectj.lang.c_2;

public class AppInitJoinPoint extends JoinPointCall {
    public AppInitJoinPoint(Object[] args) {
        super(args);
    }

    /**
     * Ignores the parameter, uses the two args saved at construction, and always returns null.
     */
    @Override
    public Object proceed(Object[] args) {
        // 用保存的实例和切点执行被织入的方法体
        AppApplication.onCreateAdvice((AppApplication) this.args[0], (c_2) this.args[1]);
        return null;
    }
}
