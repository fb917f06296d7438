package http.request

import pipeline.Pipeline
import pipeline.PipelinePhase

/**
 * Phases run in the listed order, Before through Send. transformPhase is private, so code outside
 * the companion cannot reference it to intercept that phase.
 */
public class HttpSendPipeline(developmentMode: Boolean) : Pipeline<Any, HttpRequestBuilder>(
    beforePhase,
    statePhase,
    transformPhase,
    renderPhase,
    sendPhase
) {
    override val developmentMode: Boolean = developmentMode

    /**
     * Predefined phases in [HttpSendPipeline].
     */
    public companion object HttpSendPipelinePhases {
        /**
         * First phase of the pipeline.
         */
        public val beforePhase: PipelinePhase = PipelinePhase("Before")

        /**
         * Second phase, after [beforePhase].
         */
        public val statePhase: PipelinePhase = PipelinePhase("State")

        /**
         * Third phase, after [statePhase].
         */
        private val transformPhase: PipelinePhase = PipelinePhase("Transform")

        /**
         * Fourth phase, after [transformPhase].
         */
        public val renderPhase: PipelinePhase = PipelinePhase("Render")

        /**
         * Last phase of the pipeline.
         */
        public val sendPhase: PipelinePhase = PipelinePhase("Send")
    }
}
