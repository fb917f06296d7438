/*
 * Parses VAST XML into a VastVideoConfig and follows Wrapper ads through their VASTAdTagURI
 * redirects until an InLine ad is reached. Every level adds its trackers to the same config, so
 * wrapper impressions, errors and events build up alongside the inline ones. The title,
 * click-through and media file come only from the InLine level. The fetch function is a
 * constructor parameter and defaults to an HTTP GET with ten-second timeouts. Failures raise
 * VastParseException, and failures below a wrapper are rethrown as WrapperVastParseException with
 * that wrapper's XML.
 */
package com.miteza.native_ad

import org.w3c.dom.Element
import org.w3c.dom.Node
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.xml.parsers.DocumentBuilderFactory

internal class VastXmlParser(
    private val fetchXml: (String) -> String = ::fetch,
) {

    /**
     * Recursion starts at depth 0. The result is rejected when no network video URL was found,
     * even if every tracker parsed.
     */
    fun parse(vastXml: String): VastVideoConfig {
        val config = VastVideoConfig()
        parseInto(vastXml, config, 0)
        if (config.networkVideoUrl.isNullOrEmpty()) {
            throw VastParseException("VAST has no playable media file")
        }
        return config
    }

    /**
     * Collects Error URLs from every top-level Ad. Any parse failure gives an empty list instead
     * of throwing.
     */
    fun parseErrorUrls(vastXml: String): List<String> =
        runCatching { childElements(parseRoot(vastXml), "Ad").flatMap { ad -> descendantTexts(ad, "Error") } }
            .getOrDefault(emptyList())

    /**
     * Only the first Ad is used, and within it the first InLine or Wrapper, with InLine winning if
     * both exist. Trackers are collected before the branch, so wrapper levels contribute theirs
     * too.
     */
    private fun parseInto(vastXml: String, config: VastVideoConfig, depth: Int) {
        val root = parseRoot(vastXml)
        val ad = childElements(root, "Ad").firstOrNull() ?: throw VastParseException("VAST has no Ad")
        val inLine = childElements(ad, "InLine").firstOrNull()
        val wrapper = childElements(ad, "Wrapper").firstOrNull()
        val body = inLine ?: wrapper ?: throw VastParseException("VAST Ad has neither InLine nor Wrapper")
        collectTrackers(body, config)
        if (inLine != null) {
            collectInLine(inLine, config)
            return
        }
        val redirectUrl = descendantTexts(body, "VASTAdTagURI").firstOrNull()
            ?: throw WrapperVastParseException(vastXml, "Wrapper has no VASTAdTagURI")
        // Example: with the limit of 5, wrappers at depths 0 through 4 may each redirect, and a
        // wrapper reached at depth 5 throws. An InLine at depth 5 is still accepted.
        if (depth >= MAX_WRAPPER_DEPTH) {
            throw WrapperVastParseException(vastXml, "Too many VAST wrappers")
        }
        try {
            parseInto(fetchXml(redirectUrl), config, depth + 1)
        } catch (e: WrapperVastParseException) {
            throw e
        } catch (e: Exception) {
            throw WrapperVastParseException(vastXml, e.message)
        }
    }

    /**
     * Uses descendant searches, so matching elements at any depth under the body count. Companions
     * without a StaticResource are skipped, and a width or height that is missing or not numeric
     * becomes 0.
     */
    private fun collectTrackers(body: Element, config: VastVideoConfig) {
        descendantTexts(body, "Impression").mapTo(config.impressionTrackers) { VastTracker.Builder(it).build() }
        descendantTexts(body, "Error").mapTo(config.errorTrackers) { VastTracker.Builder(it).build() }
        for (linear in descendants(body, "Linear")) {
            for (tracking in descendants(linear, "Tracking")) {
                val url = text(tracking) ?: continue
                config.addTrackingEvent(tracking.getAttribute("event"), VastTracker.Builder(url).build())
            }
            descendantTexts(linear, "ClickTracking").mapTo(config.clickTrackers) { VastTracker.Builder(it).build() }
        }
        for (companion in descendants(body, "Companion")) {
            val imageUrl = descendantTexts(companion, "StaticResource").firstOrNull() ?: continue
            val creativeViewTrackers = descendants(companion, "Tracking")
                .filter { it.getAttribute("event") == VastVideoConfig.EVENT_CREATIVE_VIEW }
                .mapNotNull { text(it) }
                .map { VastTracker.Builder(it).build() }
            config.companionAds.add(
                VastCompanionAdConfig(
                    companion.getAttribute("width").toIntOrNull() ?: 0,
                    companion.getAttribute("height").toIntOrNull() ?: 0,
                    imageUrl,
                    descendantTexts(companion, "CompanionClickThrough").firstOrNull(),
                    descendantTexts(companion, "CompanionClickTracking").map { VastTracker.Builder(it).build() },
                    creativeViewTrackers
                )
            )
        }
        // When several viewability elements qualify, the last one wins because each overwrites the
        // field. A trailing percent sign is allowed, so "50%" gives 50.
        for (viewability in descendants(body, "MoPubViewabilityTracker")) {
            val url = text(viewability) ?: continue
            val playtimeMs = parseOffsetMs(viewability.getAttribute("viewablePlaytime")) ?: continue
            val percent = viewability.getAttribute("percentViewable").trimEnd('%').toIntOrNull() ?: continue
            config.videoViewabilityTracker = VideoViewabilityTracker.Builder(url, playtimeMs, percent).build()
        }
    }

    private fun collectInLine(inLine: Element, config: VastVideoConfig) {
        config.title = descendantTexts(inLine, "AdTitle").firstOrNull()
        config.clickThroughUrl = descendantTexts(inLine, "ClickThrough").firstOrNull()
        // Among MediaFiles with a supported type and a non-empty URL, the widest wins, and the
        // first one wins a tie. A missing width counts as 0. With no match, networkVideoUrl stays
        // null and parse throws.
        val mediaFile = descendants(inLine, "MediaFile")
            .filter { it.getAttribute("type") in SUPPORTED_VIDEO_TYPES && text(it) != null }
            .maxByOrNull { it.getAttribute("width").toIntOrNull() ?: 0 }
            ?: return
        config.networkVideoUrl = text(mediaFile)
        config.videoWidth = mediaFile.getAttribute("width").toIntOrNull() ?: 0
        config.videoHeight = mediaFile.getAttribute("height").toIntOrNull() ?: 0
    }

    /**
     * Coalescing turns CDATA sections into plain text. The input is trimmed because whitespace
     * before an XML declaration makes the document invalid.
     */
    private fun parseRoot(vastXml: String): Element {
        val factory = DocumentBuilderFactory.newInstance()
        factory.isCoalescing = true
        val document = try {
            factory.newDocumentBuilder().parse(ByteArrayInputStream(vastXml.trim().toByteArray(Charsets.UTF_8)))
        } catch (e: Exception) {
            throw VastParseException("Unable to parse VAST: ${e.message}")
        }
        val root = document.documentElement ?: throw VastParseException("Empty VAST")
        if (root.tagName != "VAST") throw VastParseException("Root element is ${root.tagName}, not VAST")
        return root
    }

    /**
     * Unlike descendants, only direct children match, so an Ad nested deeper is not picked up.
     */
    private fun childElements(parent: Element, name: String): List<Element> {
        val result = ArrayList<Element>()
        val children = parent.childNodes
        for (i in 0 until children.length) {
            val child = children.item(i)
            if (child.nodeType == Node.ELEMENT_NODE && (child as Element).tagName == name) result.add(child)
        }
        return result
    }

    private fun descendants(parent: Element, name: String): List<Element> {
        val nodes = parent.getElementsByTagName(name)
        return (0 until nodes.length).map { nodes.item(it) as Element }
    }

    private fun descendantTexts(parent: Element, name: String): List<String> =
        descendants(parent, name).mapNotNull { text(it) }

    /**
     * Text that is blank or only whitespace counts as absent.
     */
    private fun text(element: Element): String? =
        element.textContent?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Accepts HH:MM:SS with fractional seconds. Example: "00:00:02.5" gives 2500 ms. Any other
     * shape returns null, and the caller skips the tracker.
     */
    private fun parseOffsetMs(value: String): Int? {
        val parts = value.trim().split(":")
        if (parts.size != 3) return null
        val hours = parts[0].toIntOrNull() ?: return null
        val minutes = parts[1].toIntOrNull() ?: return null
        val seconds = parts[2].toDoubleOrNull() ?: return null
        return ((hours * 3600 + minutes * 60) * 1000 + seconds * 1000).toInt()
    }

    companion object {
        private const val MAX_WRAPPER_DEPTH = 5
        private const val TIMEOUT_MS = 10_000
        private val SUPPORTED_VIDEO_TYPES = setOf("video/mp4", "video/3gpp", "video/webm")

        /**
         * A status outside 2xx throws. The body is read as UTF-8 text, and the connection is
         * closed in every case.
         */
        private fun fetch(url: String): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            return try {
                if (connection.responseCode !in 200..299) {
                    throw VastParseException("VAST redirect answered ${connection.responseCode}")
                }
                connection.inputStream.bufferedReader().use { it.readText() }
            } finally {
                connection.disconnect()
            }
        }
    }
}
