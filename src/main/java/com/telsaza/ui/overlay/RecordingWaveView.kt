/*
 * Draws three overlapping sine-wave strokes across the view, each with its own alpha, amplitude
 * factor and phase offset, and shrinks their height toward both edges. A repeating ValueAnimator
 * moves phase through one full cycle per animationDuration, and each of its frames also lowers
 * scrollPhase and calls invalidate so that onDraw rebuilds every path. start begins from zero
 * phases, pause and onDetachedFromWindow keep the phases in savedPhase and savedScrollPhase,
 * resume restarts from those saved values, and stop clears them all. Most public controls post
 * their work to the main looper when they are called from another thread.
 */
package com.telsaza.ui.overlay

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sin

/**
 * 自定义录音波形显示视图
 * 用于显示录音时的音波动画效果
 */
class RecordingWaveView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null, 
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 波形高度比例 (相对于视图高度) - 可动态设置
    var waveHeightRatio = 0.3f
        set(value) {
            // The peak offset of a wave is height * ratio * amplitudeFactors[i]. For example, a
            // ratio of 0.3 on a 100px view lets the middle wave (factor 1) reach 30px above or
            // below the centre line.
            field = value.coerceIn(0f, 1f)
            invalidate()
        }
    
    // 线条宽度 (像素，默认1dp)
    var strokeWidthPx = resources.displayMetrics.density * 1f
        set(value) {
            field = value
            // 确保在主线程中更新UI
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // A property initializer does not run its setter, so paint takes its first width
                // from its own apply block and this setter only handles later changes.
                paint.strokeWidth = value
                invalidate()
            } else {
                Handler(Looper.getMainLooper()).post {
                    paint.strokeWidth = value
                    invalidate()
                }
            }
        }
    
    // 波形颜色
    var waveColor = 0xFF8A96F1.toInt() // 默认浅蓝色
        set(value) {
            field = value
            // 确保在主线程中更新UI
            if (Looper.myLooper() == Looper.getMainLooper()) {
                paint.color = value
                invalidate()
            } else {
                Handler(Looper.getMainLooper()).post {
                    paint.color = value
                    invalidate()
                }
            }
        }
    
    // 动画持续时间 (ms)
    var animationDuration = 1500L
        set(value) {
            // The duration is read only inside startAnimator, so a running animator must be
            // rebuilt before a new value takes effect. restartAnimation keeps the current phases
            // so the wave does not jump back.
            field = value
            // 如果动画正在运行，需要重新设置持续时间
            if (isAnimating) {
                // 确保在主线程中执行
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    restartAnimation()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        restartAnimation()
                    }
                }
            }
        }
    
    // 滚动速度 (值越大滚动越快)
    var scrollSpeed = 2f
        set(value) {
            // There is no invalidate here because the animator's update listener reads scrollSpeed
            // on every frame.
            field = value.coerceAtLeast(0f)
        }
    
    // 两端振幅比例 (0-1之间，值越小两端越平)
    var edgeAmplitudeRatio = 0.5f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }
    
    // 端点曲线指数 (控制从两端到中间逐渐增强的曲线形状)
    // 值为1表示线性变化
    var edgeCurveExponent = 1.0f
        set(value) {
            // With an exponent near zero, distance^exponent is close to 1 everywhere except the
            // exact centre. The wave then flattens to about edgeAmplitudeRatio across almost the
            // whole width.
            field = value.coerceAtLeast(0.1f) // 确保值不小于0.1
            invalidate()
        }

    // 画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // strokeWidthPx and waveColor are declared above paint, so they already hold their
        // defaults when this block reads them.
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthPx
        color = waveColor
    }

    // 波形路径
    private val paths = Array(3) { Path() }
    
    // 动画值
    private var phase = 0F
    /**
     * Drops by scrollSpeed * 0.05 on each animator frame, so how fast the wave scrolls depends on
     * the frame rate, not on animationDuration.
     */
    private var scrollPhase = 0F
    
    // 初始相位差
    private val phaseOffsets = floatArrayOf(0f, 0.5f, 1.2f)
    
    // 每个波形的振幅比例
    private val amplitudeFactors = floatArrayOf(0.8f, 1f, 0.6f)
    
    // 每个波形的透明度
    private val alphaValues = intArrayOf(255, 128, 64)
    
    // 动画控制
    private var animator: ValueAnimator? = null
    /**
     * start and resume check this flag so that they never create a second animator while one is
     * running.
     */
    private var isAnimating = false
    val isRunning: Boolean
        get() = isAnimating
    
    // 存储动画状态
    private var savedPhase = 0F
    private var savedScrollPhase = 0F

    /**
     * 取消动画并清理资源
     */
    private fun cancelAnimator() {
        // The update listener is removed before cancel so that the discarded animator stops
        // writing phase and stops invalidating the view.
        isAnimating = false
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    /**
     * 重启动画
     */
    private fun restartAnimation() {
        // 保存当前相位和滚动相位
        val currentPhase = phase
        val currentScrollPhase = scrollPhase
        
        // 取消当前动画
        cancelAnimator()
        
        // 使用相同的相位重新开始动画
        startAnimator(currentPhase, currentScrollPhase)
    }

    /**
     * 在主线程中执行操作
     */
    private inline fun runOnUiThread(crossinline action: () -> Unit) {
        // Runs the action at once on the main thread and otherwise posts it to a main-looper
        // Handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post { action() }
        }
    }

    /**
     * 启动动画
     */
    private fun startAnimator(fromPhase: Float, fromScrollPhase: Float) {
        isAnimating = true
        phase = fromPhase
        scrollPhase = fromScrollPhase
        
        // 创建动画器
        val endPhase = fromPhase + 2 * PI.toFloat()
        
        // Runs from fromPhase to fromPhase + 2π and then repeats. Because sin has a period of 2π,
        // the jump back at each repeat cannot be seen; with the default 1500ms, each wave
        // completes one cycle every 1.5s.
        animator = ValueAnimator.ofFloat(fromPhase, endPhase).apply {
            duration = animationDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            
            addUpdateListener { animation ->
                // 更新相位
                phase = animation.animatedValue as Float
                
                // 更新滚动相位
                scrollPhase -= scrollSpeed * 0.05f
                
                // 确保滚动相位在合理范围内
                if (scrollPhase < -2 * PI.toFloat()) {
                    // Adding 2π does not change sin. Starting from 0, this keeps scrollPhase
                    // between -2π and 0 instead of letting it grow without bound.
                    scrollPhase += 2 * PI.toFloat()
                }
                
                // 触发重绘
                invalidate()
            }
            
            start()
        }
    }
    
    /**
     * 视图分离时保存动画状态并停止动画
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The phases are kept so that a later resume carries on from them. Nothing here restarts
        // the animation when the view is attached again.
        if (isAnimating) {
            // 保存当前相位和滚动相位
            savedPhase = phase
            savedScrollPhase = scrollPhase
            
            // 取消动画
            cancelAnimator()
        }
    }
    
    /**
     * 绘制波形
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // These locals shadow the View's int width and height with Float copies used in the
        // division below.
        val width = width.toFloat()
        val height = height.toFloat()
        val middle = height / 2
        
        // 如果视图尺寸无效，不进行绘制
        if (width <= 0 || height <= 0) return
        
        // 绘制三条波形线
        for (i in 0 until paths.size) {
            // 清空路径，准备重绘
            paths[i].reset()
            
            // 设置透明度
            paint.alpha = alphaValues[i]
            
            // 计算振幅
            val amplitude = height * waveHeightRatio * amplitudeFactors[i]
            
            // 记录起始点
            var isFirstPoint = true
            
            // 绘制完整波形 - 每5个像素绘制一个点
            val step = 5
            // x goes from 0 up to the truncated width in steps of 5. On a 103px view the points
            // are 0, 5, …, 100, and the last 3px carry no point.
            for (x in 0..width.toInt() step step) {
                // X坐标百分比 (0-1)
                val xPercent = x / width
                
                // 计算到中心的距离 (0-1)
                val distanceFromCenter = abs(xPercent * 2 - 1)
                
                // 使用可配置的曲线函数计算振幅因子
                val amplitudeFactor = edgeAmplitudeRatio + (1 - edgeAmplitudeRatio) *
                        (1.0 - distanceFromCenter.toDouble().pow(edgeCurveExponent.toDouble())).toFloat()
                
                // 正弦函数表达式 - 调整波长和相位
                val yOffset = sin((2 * PI * xPercent + phase + scrollPhase + phaseOffsets[i]).toFloat()) * amplitude * amplitudeFactor
        
                // 最终Y坐标
                val y = middle + yOffset
                
                // 绘制点
                if (isFirstPoint) {
                    // The first point uses moveTo so that the path does not begin with a line
                    // drawn from the origin.
                    paths[i].moveTo(x.toFloat(), y)
                    isFirstPoint = false
                } else {
                    paths[i].lineTo(x.toFloat(), y)
                }
            }
            
            // 绘制路径
            canvas.drawPath(paths[i], paint)
        }
    }
    
    // 停止动画
    fun stop() {
        // 确保所有UI操作和动画操作都在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The saved phases are also reset here, so a resume after stop starts the wave from
            // zero.
            cancelAnimator()
            
            // 重置所有状态
            phase = 0f
            scrollPhase = 0f
            savedPhase = 0f
            savedScrollPhase = 0f
            
            invalidate()
        } else {
            Handler(Looper.getMainLooper()).post {
                cancelAnimator()
                
                // 重置所有状态
                phase = 0f
                scrollPhase = 0f
                savedPhase = 0f
                savedScrollPhase = 0f
                
                invalidate()
            }
        }
    }
    
    // 暂停动画
    fun pause() {
        // 确保在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Calling pause when nothing is running does nothing, so any values saved earlier are
            // kept.
            if (isAnimating) {
                // 存储当前动画状态
                savedPhase = phase
                savedScrollPhase = scrollPhase
                
                // 取消动画
                cancelAnimator()
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                if (isAnimating) {
                    // 存储当前动画状态
                    savedPhase = phase
                    savedScrollPhase = scrollPhase
                    
                    // 取消动画
                    cancelAnimator()
                }
            }
        }
    }
    
    // 恢复动画
    fun resume() {
        // 确保在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // If the animation was never started, savedPhase and savedScrollPhase are still 0, so
            // resume behaves like start.
            if (!isAnimating) {
                // 使用之前保存的状态恢复动画
                startAnimator(savedPhase, savedScrollPhase)
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                if (!isAnimating) {
                    // 使用之前保存的状态恢复动画
                    startAnimator(savedPhase, savedScrollPhase)
                }
            }
        }
    }
    
    // 开始动画
    fun start() {
        // 确保在主线程执行
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Calling start while the animation is running does nothing. Unlike resume, start
            // throws away the saved phases and begins from 0.
            if (!isAnimating) {
                // 确保动画从0开始
                cancelAnimator()
                phase = 0f
                scrollPhase = 0f
                savedPhase = 0f
                savedScrollPhase = 0f
                
                // 启动新动画
                startAnimator(0f, 0f)
            }
        } else {
            Handler(Looper.getMainLooper()).post {
                if (!isAnimating) {
                    // 确保动画从0开始
                    cancelAnimator()
                    phase = 0f
                    scrollPhase = 0f
                    savedPhase = 0f
                    savedScrollPhase = 0f
                    
                    // 启动新动画
                    startAnimator(0f, 0f)
                }
            }
        }
    }
}
