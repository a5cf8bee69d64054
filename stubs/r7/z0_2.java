/*
 * kotlinx.coroutines.Job (a coroutine's job) under its obfuscated name: holds the library job and
 * hands every member on to it; the Deferred and CompletableJob members work where the library job
 * is one. It passes under every job name.
 */
package r7;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.selects.SelectClause0;
import kotlinx.coroutines.selects.SelectClause1;

@SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
public class z0_2 implements coroutines.Job, coroutines.Cancellable, jobs.PendingResult, CompletableJob {
    protected final Job job;

    public z0_2(Job job) {
        this.job = job;
    }

    /** The job under this name: itself, or one holding the library job. */
    public static z0_2 of(Job job) {
        return job == null || job instanceof z0_2 ? (z0_2) job : new z0_2(job);
    }

    @Override
    public Job getParent() {
        return job.getParent();
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    public boolean isCompleted() {
        return job.isCompleted();
    }

    @Override
    public boolean isCancelled() {
        return job.isCancelled();
    }

    @Override
    public CancellationException getCancellationException() {
        return job.getCancellationException();
    }

    @Override
    public boolean start() {
        return job.start();
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public Sequence<Job> getChildren() {
        return job.getChildren();
    }

    @Override
    public ChildHandle attachChild(ChildJob child) {
        return job.attachChild(child);
    }

    @Override
    public Object join(Continuation<? super Unit> continuation) {
        return job.join(continuation);
    }

    @Override
    public SelectClause0 getOnJoin() {
        return job.getOnJoin();
    }

    /** invokeOnCompletion under its obfuscated name. */
    public DisposableHandle D(Function1 handler) {
        return invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(handler);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        return job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    @Override
    public Job plus(Job other) {
        return job.plus(other);
    }

    // When the held job is no Deferred, this cast and the three below throw ClassCastException;
    // complete and completeExceptionally do likewise for a job that is no CompletableJob.
    @Override
    public Object await(Continuation continuation) {
        return ((Deferred) job).await(continuation);
    }

    @Override
    public SelectClause1 getOnAwait() {
        return ((Deferred) job).getOnAwait();
    }

    @Override
    public Object getCompleted() {
        return ((Deferred) job).getCompleted();
    }

    @Override
    public Throwable getCompletionExceptionOrNull() {
        return ((Deferred) job).getCompletionExceptionOrNull();
    }

    @Override
    public boolean complete() {
        return ((CompletableJob) job).complete();
    }

    @Override
    public boolean completeExceptionally(Throwable exception) {
        return ((CompletableJob) job).completeExceptionally(exception);
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return job.getKey();
    }

    // get, fold and plus act on the held job, so a context built from this wrapper holds the
    // library job, not the wrapper.
    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return job.get(key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return job.fold(initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return job.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return job.plus(context);
    }

    @Override
    public boolean equals(Object other) {
        // Unlike a library job's identity equality, two wrappers of the same job are equal, and a
        // wrapper also equals its own library job.
        return other instanceof z0_2 ? job.equals(((z0_2) other).job) : job.equals(other);
    }

    @Override
    public int hashCode() {
        return job.hashCode();
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
