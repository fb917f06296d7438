/*
 * Drives a test panel that counts ticks at a rate per second chosen by the user. The seek bar sets
 * the rate. The buttons start and stop an Rx interval timer whose ticks push a rising counter, as
 * text, into tickSubject. The close icon hides the panel. A rate change while running restarts the
 * timer, and release2 stops it before dropping the view references.
 */
package app.chat2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.utils.chatLog
import com.americasbestpics.R
import rx.ext.addTo
import ui.view.ViewHolderBase
import java.util.concurrent.TimeUnit

class RateTestViewHolder(view: View) : ViewHolderBase(view) {


    var rateText: TextView? = view.findViewById(R.id.tvRate)
        private set
    private var rateSeekBar: SeekBar? = view.findViewById(R.id.sbRate)
    private var startButton: Button? = view.findViewById(R.id.btnStart)
    private var stopButton: Button? = view.findViewById(R.id.btnStop)
    private var closeButton: ImageView? = view.findViewById(R.id.ivClose)
    private var testChatContainer: View? = view.findViewById(R.id.testChatContainer)

    private var tickCount = 0
    private var running = false
    private var rate = 1
    private var tickSubject: PublishSubject<String> = PublishSubject.create<String>()
    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        rateText?.text = "Rate per second: $rate"
        // Progress, and so the rate, ranges from 0 to 5.
        rateSeekBar?.max = 5
        rateSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                chatLog("Progress: $progress")
                setRate(progress)
                rateText?.text = "Rate per second: $progress"
                // The interval period is fixed at subscription, so the timer is rebuilt here. stop
                // also resets the count, so ticks start again at 1.
                if (running) {
                    stop()
                    start()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        startButton?.setOnClickListener {
            start()
        }
        stopButton?.setOnClickListener {
            stop()
        }
        closeButton?.setOnClickListener {
            testChatContainer?.visibility = View.GONE
        }


    }


    fun start() {
        // Guards against a second interval subscription running at the same time.
        if (running) return
        running = true
        Observable.interval(computeIntervalMillis(), TimeUnit.MILLISECONDS)
            .map {
                Any()
            }
            .subscribe {
                tickCount = tickCount + 1
                tickSubject.onNext(tickCount.toString())
            }.addTo(disposables)
    }

    fun stop() {
        running = false
        // clear disposes the timer but leaves the composite reusable for the next start.
        disposables.clear()
        tickCount = 0
    }


    fun setRate(rate: Int) {
        this.rate = rate
    }

    private fun computeIntervalMillis(): Long {
        // Rate 2 gives 500 ms and rate 5 gives 200 ms. Rate 0 yields Infinity, which toLong turns
        // into Long.MAX_VALUE, so no tick fires in practice.
        return ((1f / rate) * 1000).toLong()
    }

    private val alphabet = "abcdefghijklmnopqrstuvwxyz"
    private val digits = "0123456789"


    override fun release2() {
        // Stops first so the timer is disposed before the views are dropped.
        stop()
        rateText = null
        rateSeekBar = null
        startButton = null
        stopButton = null
        closeButton = null
        testChatContainer = null
    }


}
