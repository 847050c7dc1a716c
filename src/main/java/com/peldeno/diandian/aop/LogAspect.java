/*
 * Weaving sends each execution of a method annotated with Log through aroundJoinPoint, which times
 * the proceed call and logs the result at debug level. aspectOf hands the weaver one shared
 * instance.
 */
package com.peldeno.diandian.aop;

import annotation.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import timber.log.Timber;

/**
 * Runs a {@link Log}-marked method and logs how long it took under the annotation's label.
 */
@Aspect
public class LogAspect {

    private static final LogAspect INSTANCE = new LogAspect();

    public static LogAspect aspectOf() {
        return INSTANCE;
    }

    @Pointcut("execution(@annotation.Log * *(..))")
    public void method() {
    }

    @Around("method() && @annotation(log)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Log log) throws Throwable {
        long startTime = System.nanoTime();
        // If the method throws, the exception propagates and nothing is logged.
        Object result = joinPoint.proceed();
        // Division truncates, so 2999999 ns logs as 2 ms.
        long costTime = (System.nanoTime() - startTime) / 1000000;
        Signature signature = joinPoint.getSignature();
        // Timber.tag applies only to the next log call on this thread, so it must come directly
        // before Timber.d.
        Timber.tag(log.value());
        Timber.d("%s.%s ⇢ %d ms", signature.getDeclaringType().getSimpleName(), signature.getName(), costTime);
        return result;
    }
}
