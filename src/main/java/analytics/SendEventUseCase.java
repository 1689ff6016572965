/*
 * Records an analytics action. execute packs the event name, the optional parameter map and the
 * environment from EventParams into an AnalyticsMetric of type ACTION and passes it to the
 * injected AnalyticsDispatcher. It then returns a success that carries an empty value, without
 * suspending, so the continuation is never used. Any failure inside dispatch reaches the caller
 * only as a thrown exception. EventParams is an immutable holder whose one-argument constructor
 * fills in defaults.
 */
package analytics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.banking.model.Result;
import kotlin.jvm.internal.Intrinsics;

import analytics.tracking.AnalyticsDispatcher;
import analytics.tracking.AnalyticsMetric;

import usecases.UseCase;

public final class SendEventUseCase extends UseCase<UseCase.UseCaseEmpty, SendEventUseCase.EventParams> {

    /**
     * Receives every metric that execute builds. The constructor checks it is non-null.
     */
    public final AnalyticsDispatcher analyticsController;

    public SendEventUseCase(AnalyticsDispatcher analyticsController) {
        super();
        Intrinsics.checkNotNullParameter(analyticsController, "analyticsController");
        this.analyticsController = analyticsController;
    }


    /**
     * The Result is built after dispatch returns, so success means only that dispatch did not
     * throw.
     */
    public Object execute(EventParams params, Continuation<? super Result<? extends UseCase.UseCaseEmpty>> continuation) {
        analyticsController.dispatch(new AnalyticsMetric(params.getEvent(),
                AnalyticsMetric.MetricType.ACTION, params.getParams(), params.getEnvironment()));
        return new Result.Success(new UseCase.UseCaseEmpty());
    }

    public static final class EventParams {

        public final String event;

        public final Map<String, String> params;

        public final AnalyticsMetric.Environment environment;


        /**
         * Shortcut for a plain event: a null parameter map and the TECHNICAL environment.
         */
        public EventParams(String event) {
            this(event, null, AnalyticsMetric.Environment.TECHNICAL);
        }

        /**
         * event and environment must be non-null. params may be null and is stored by reference,
         * so later changes to the map are visible in the metric.
         */
        public EventParams(String event, Map<String, String> params, AnalyticsMetric.Environment environment) {
            super();
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(environment, "enviroment");
            this.event = event;
            this.params = params;
            this.environment = environment;
        }

        public final AnalyticsMetric.Environment getEnvironment() {
            return environment;
        }

        public final String getEvent() {
            return event;
        }

        public final Map<String, String> getParams() {
            return params;
        }

    }

}
