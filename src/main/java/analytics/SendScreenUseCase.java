/*
 * Records an analytics screen view. execute builds an AnalyticsMetric of type SCREEN from the
 * screen name, the optional parameter map and the environment held in ScreenParams, and hands it
 * to the injected AnalyticsDispatcher. It returns a success with an empty value straight away, so
 * the continuation is unused and only a thrown exception signals failure. ScreenParams is an
 * immutable holder. Its one-argument constructor defaults to no parameters and the TECHNICAL
 * environment.
 */
package analytics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;

import analytics.tracking.AnalyticsDispatcher;
import analytics.tracking.AnalyticsMetric;

import usecases.UseCase;

public final class SendScreenUseCase extends UseCase<UseCase.UseCaseEmpty, SendScreenUseCase.ScreenParams> {

    /**
     * Receives every screen metric. The constructor checks it is non-null.
     */
    public final AnalyticsDispatcher analyticsController;


    public SendScreenUseCase(AnalyticsDispatcher analyticsController) {
        super();
        Intrinsics.checkNotNullParameter(analyticsController, "analyticsController");
        this.analyticsController = analyticsController;
    }

    /**
     * Success is returned only after dispatch returns normally.
     */
    public Object execute(ScreenParams params, Continuation<? super Result<? extends UseCase.UseCaseEmpty>> continuation) {
        analyticsController.dispatch(new AnalyticsMetric(params.getScreen(),
                AnalyticsMetric.MetricType.SCREEN, params.getParams(), params.getEnvironment()));
        return new Result.Success(new UseCase.UseCaseEmpty());
    }

    public static final class ScreenParams {

        public final String screen;

        public final Map<String, String> params;

        public final AnalyticsMetric.Environment environment;


        /**
         * The argument named event is the screen name. Params default to null and the environment
         * defaults to TECHNICAL.
         */
        public ScreenParams(String event) {
            this(event, null, AnalyticsMetric.Environment.TECHNICAL);
        }

        /**
         * The event argument is stored in the screen field. event and environment must be
         * non-null. params may be null and is kept by reference.
         */
        public ScreenParams(String event, Map<String, String> params, AnalyticsMetric.Environment environment) {
            super();
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(environment, "environment");
            this.screen = event;
            this.params = params;
            this.environment = environment;
        }

        public final AnalyticsMetric.Environment getEnvironment() {
            return environment;
        }

        public final String getScreen() {
            return screen;
        }

        public final Map<String, String> getParams() {
            return params;
        }

    }

}
