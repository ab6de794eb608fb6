/*
 * Shows a horizontally paging, auto-scrolling strip of tip cards for one city's weather data.
 * bindWeatherData attaches one shared observer to the per-city LiveData in TipsDataSource.
 * TipsDataObserver then fills items and calls refreshTips, which merges items, alertId, key and
 * the custom pairs into typed pairs and hands them to a TipsAdapter. refreshTips also decides
 * whether restartAutoScroll runs a coroutine that advances one card every five seconds while the
 * lifecycle is resumed. Touches pause and resume that coroutine, and attach and detach rebind or
 * release the observer and job.
 */
package app.tips

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.TipsBinding
import app.weather.card.HolderRef
import fenvaro.lib.weather.weather_data.WeatherData
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import model.AlertTip
import source.TipsDataSource

abstract class BaseTipsView
    constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(
    context, attrs
) {

    // When non-null, it is added to the tip list as a type-2 entry after all alert items.
    var key: String? = null
    // When non-null, it is added as a type-3 entry, which the adapter shows with a TipsMoonHolder.
    var alertId: Long? = null
    var mWeatherData: WeatherData? = null
    var comTipsInterface: TipsInterface? = null

    // The LiveData currently observed; it is shared per city id through
    // TipsDataSource.liveDataMap, so it must be unobserved before switching to another city.
    protected var liveData: MutableLiveData<AlertTip>? = null;

    // Set by refreshTips to true only when more than one entry is shown; restartAutoScroll does
    // nothing while it is false.
    private var scrollable = false
    private var lifecycleOwner: LifecycleOwner? = null

    // The running auto-scroll coroutine; each restart cancels it first, so a new loop replaces the
    // previous one.
    private var loadJob: Job? = null

    //供调用者添加的自定义提示数据
    var customLoadDataPairList: HashMap<Int, Pair<Any?, Int>?> = HashMap()


    // Returns the cached owner, else the view-tree owner, else the context cast to
    // FragmentActivity, and that cast throws if the context is not one. The result is cached, so
    // later calls reuse the first owner found.
    fun resolveLifecycleOwner(): LifecycleOwner? {
        return lifecycleOwner ?: let {

            lifecycleOwner = this.findViewTreeLifecycleOwner()
            lifecycleOwner ?: let {
                lifecycleOwner = context as FragmentActivity
                lifecycleOwner
            }
        }
    }

     // When false, bindWeatherData only stops the scroll job and the observer and binds nothing
     // new.
     var enableOfFunction = true

    fun bindWeatherData(data: WeatherData) {
        if (!enableOfFunction) {
            loadJob?.cancel()
            liveData?.removeObserver(observer)
            return
        }

        // With a positive getMissingFlags(8), tips are dropped; the list is rebuilt only when a
        // key or items were present, so repeated calls do not refresh again.
        if (data.getMissingFlags(8) > 0){
            liveData?.removeObserver(observer)
            if (key != null || items.isNotEmpty()) {
                key = null
                items.clear()
                refreshTips()
            }
            return
        }

        // Without an owner nothing is observed and onWeatherDataBound is not called.
        resolveLifecycleOwner() ?: return
        // Detach from the previous city's LiveData first, or this view would keep receiving that
        // city's tips.
        liveData?.run {
            removeObserver(observer)
        }

        // getOrPut creates the LiveData on first use of a city id, so views for the same city
        // share one source.
        this.liveData =
            TipsDataSource.liveDataMap.getOrPut(data.cityInfo.id, defaultValue = {
                MutableLiveData<AlertTip>()
            })

        // Observing through the lifecycle owner means updates arrive only while it is at least
        // started, and a value already set is delivered on activation.
        liveData?.observe(resolveLifecycleOwner()!!, observer)
        onWeatherDataBound(data)
    }

    abstract fun onWeatherDataBound(weatherData: WeatherData)

    //数量
    var alertInfoCount = 3

    // Alert tips currently shown; TipsDataObserver fills it and trims it to at most
    // alertInfoCount.
    val items = ArrayList<AlertTip>();
    // One observer instance for the view's lifetime, so every removeObserver call targets the same
    // instance that was registered.
    val observer = TipsDataObserver(this);

    // Builds pairs of data and view type: each alert item as 1, then alertId as 3, then key as 2,
    // then each non-null custom pair. With two items, an alertId and no key, the list is
    // [(tip,1),(tip,1),(id,3)].
    fun refreshTips() {
        val tipsViewData = ArrayList<Pair<Any, Int>>()
        items.forEach {
            tipsViewData.add(Pair(it, 1))
        }
        alertId?.let { tipsViewData.add(Pair(it, 3)) }
        key?.let { tipsViewData.add(Pair(it, 2)) }

        // Custom pairs follow in HashMap iteration order, not insertion order, and null values are
        // skipped.
        for (entry in customLoadDataPairList) {
            if (entry.value != null)
                tipsViewData.add(entry.value as Pair<Any, Int>)
        }
        // The view update runs only when mWeatherData is set, and it requires this view to be a
        // ComprehensiveTipsHorizonalView, otherwise the cast throws.
        mWeatherData?.let { data ->
            with(this as ComprehensiveTipsHorizonalView) {
                // With no entries the strip is hidden and the holder's progress view is shown
                // instead; comTipsInterface must be a HolderRef whose binding is a TipsBinding.
                if (tipsViewData.isEmpty()) {
                    visibility = GONE
                    comTipsInterface?.let {
                        val holder = (it as HolderRef).holder
                        (holder.binding as TipsBinding).progress.visibility = View.VISIBLE
                    }
                } else {
                    //更新整体视图
                    visibility = VISIBLE
                    comTipsInterface?.let {
                        val holder = (it as HolderRef).holder
                        (holder.binding as TipsBinding).progress.visibility = View.GONE
                    }

                    val adapter = listState
                    val viewBinding = binding
                    // The RecyclerView is configured and the adapter created once; later calls
                    // swap the list and city id into the existing adapter.
                    if (adapter == null || viewBinding.recyclerView.layoutManager == null) {
                        viewBinding.recyclerView.let { recyclerView ->
                            //初始化
                            recyclerView.layoutManager =
                                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                            // The fling listener is cleared before attaching PagerSnapHelper,
                            // which refuses to attach when an OnFlingListener is already set.
                            recyclerView.onFlingListener = null
                            recyclerView.isNestedScrollingEnabled = false
                            PagerSnapHelper()
                                .attachToRecyclerView(recyclerView)
                            TipsAdapter(
                                data.cityInfo.id,
                                tipsViewData,
                                observers,
                                comTipsInterface
                            ).let {
                                listState = it
                                recyclerView.adapter = it;
                            }
                        }
                    } else {
                        //只更新数据源
                        adapter.items = tipsViewData
                        adapter.cityId = data.cityInfo.id
                        adapter.notifyDataSetChanged()
                    }

                    viewBinding.indicator.run {
                        setDataSize(tipsViewData.size)
                        setRecycleViewListener(viewBinding.recyclerView)
                        // With one entry or none, the indicator is hidden and
                        // setEnableDealTouchEvent is switched off. With more entries it is
                        // switched back on, because the adapter and list are reused across
                        // refreshes.
                        if (tipsViewData.size <= 1) {
                            setVisibilityByCount(INVISIBLE)
                            viewBinding.recyclerView.setEnableDealTouchEvent(false)
                        } else {
                            viewBinding.recyclerView.setEnableDealTouchEvent(true)
                        }
                    }
                }
            }
        }

        // Computed even when mWeatherData is null, so the scroll decision follows the entry count
        // whether or not the view was updated.
        scrollable = tipsViewData.size > 1
        restartAutoScroll();
        Log.i("kwb-tips", "loading scroll ")
    }

    // Cancels any running loop and, when scrollable, starts a new one on the main dispatcher in
    // the owner's lifecycleScope.
    fun restartAutoScroll() {
        loadJob?.cancel()//停止上一个任务

        if (!scrollable) {
            return
        }
        this@BaseTipsView.loadJob = resolveLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
            //开始循环
            resolveLifecycleOwner()?.lifecycle?.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                try {
                    var i = 0;
                    // Every 5000 ms it scrolls smoothly to the card after the first visible one,
                    // and the adapter's Int.MAX_VALUE count keeps that position valid. After 101
                    // scrolls i exceeds 100 and the loop ends until the block restarts.
                    while (true) {
                        delay(5000)
                        val recyclerView = (this@BaseTipsView as ComprehensiveTipsHorizonalView).binding.recyclerView
                        val lm = recyclerView.layoutManager as LinearLayoutManager
                        val curPos: Int = lm.findFirstVisibleItemPosition()
                        val smoothScroller = TipsSmoothScroller(context)
                        smoothScroller.targetPosition = curPos + 1
                        lm.startSmoothScroll(smoothScroller)

                        i++
                        if (i > 100) {
                            break
                        }
                    }
                } catch (th: Throwable) {
                    // Failures in the loop, including those from the casts above, are printed and
                    // not rethrown.
                    th.printStackTrace()
                }

            }
        }
    }


    // A press cancels auto-scroll and shows the indicator, and a release or cancel restarts it.
    // The event is then dispatched normally, so children still receive it.
    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                //暂停自动滚动
                loadJob?.cancel()
                (this as ComprehensiveTipsHorizonalView).binding.indicator.setVisibilityByCount(VISIBLE)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                //恢复自动滚动
                restartAutoScroll()
            }

        }

        return super.dispatchTouchEvent(ev)
    }

    // Rebinds the last weather data after reattachment, since detaching removed the observer.
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mWeatherData?.let {
            bindWeatherData(it)
        }
    }

    // Stops observing and scrolling while off-window; onAttachedToWindow rebinds when mWeatherData
    // is set.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        liveData?.removeObserver(observer)
        loadJob?.cancel()
    }
}
