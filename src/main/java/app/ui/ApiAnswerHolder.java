package app.ui;

/**
 * The API service as the merged request lambdas hold it (app.layout.LambdaDispatcher kinds 3 and 6): the app's
 * is auth.AuthRepository, through SettingsApi and app.api.ApiPort.
 */
public interface ApiAnswerHolder {
}
