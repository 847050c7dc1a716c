/*
 * AspectJ around-closure that, when run, casts the first two stored constructor arguments to
 * AppApplication and JoinPoint and hands them to AppApplication.onCreateAdvice, then returns null.
 */
package app.common;

import com.peldeno.diandian.app.AppApplication;

import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.lang.JoinPoint;

public class AppInitJoinPoint extends AroundClosure {
    public AppInitJoinPoint(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // 用保存的实例和切点执行被织入的方法体
        AppApplication.onCreateAdvice((AppApplication) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
