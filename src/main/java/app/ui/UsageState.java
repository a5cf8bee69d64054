package app.ui;

/**
 * What one step of the in-app sign-in came to: the browser to open ({@link WebUrl}), a refusal
 * ({@link RefusedState}), the next step to ask for ({@link NextStep}) or a stored session
 * ({@link StoredState}).
 */
public interface UsageState {
}
