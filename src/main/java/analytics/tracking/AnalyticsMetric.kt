package analytics.tracking

data class AnalyticsMetric(
    val name: String,
    val type: MetricType,
    val params: Map<String, String>?,
    val enviroment: Environment
){

    /**
     * The environment under its full spelling (Java callers read getEnvironment()); the same value
     * as enviroment.
     */
    val environment: Environment get() = enviroment

    /** The metric's name and parameters under the names the screens register them by. */
    val screenName: String get() = name
    val screenParams: Map<String, String>? get() = params
    val screenSection: Map<String, String>? get() = params

    /**
     * The metric's parameters under the name the card PIN screens track them by (its name, which
     * they read as `category`, is an extension beside those screens: the loan view models read
     * `category` as the parameters).
     */
    val action: Map<String, String>? get() = params

    enum class Environment {
        ALL,
        BUSINESS,
        TECHNICAL
    }

    /**
     * The environments under the name some screens use for them (AnalyticsMetric.Category.BUSINESS
     * is Environment.BUSINESS).
     */
    object Category {
        val ALL: Environment get() = Environment.ALL
        val BUSINESS: Environment get() = Environment.BUSINESS
        val TECHNICAL: Environment get() = Environment.TECHNICAL
    }

    enum class MetricType(val prefix: String) {
        SCREEN("Scr"),
        COMMAND("Cmd"),
        ACTION("Acc"),
        OTHER("");

        /**
         * The prefix is what gets printed, so OTHER shows up as an empty string when interpolated.
         */
        override fun toString(): String = prefix

    }

    override fun toString(): String {
        return "AnalyticsMetric(name=$name, type=$type, params=$params, enviroment=$enviroment)"
    }

}
