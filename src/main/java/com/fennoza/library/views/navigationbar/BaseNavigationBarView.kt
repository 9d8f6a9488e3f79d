/*
 * A vertical LinearLayout that inflates a navigation bar of back, title, left and right text and
 * two right icons, configured once from BaseNavigationBarView XML attributes and adjustable
 * afterwards through chainable setters. The init block copies each attribute into a private field,
 * then initView inflates the layout, binds the child views and applies those fields. It can also
 * add a StatusBarHeightView at the top of the stack, or push the container down by the system
 * status bar height. By default, tapping the back icon or the left text finishes the Activity that
 * hosts this view.
 */
package com.fennoza.library.views.navigationbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fennoza.library.views.R
import com.fennoza.library.views.StatusBarHeightView
import com.fennoza.library.views.roundview.RoundTextView

class BaseNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    lateinit var tvLeftTitleNavigationBar: TextView//左侧标题
    lateinit var tvRightTitleNavigationBar: RoundTextView//右侧标题
    lateinit var tvTitleNavigationBar: TextView//中间标题
    lateinit var ivBackNavigationBar: ImageView//返回按钮
    lateinit var ivRightNavigationBarOne: ImageView//右侧按钮
    lateinit var ivRightNavigationBarSearch: ImageView
    lateinit var cl_container: ConstraintLayout
    /**
     * Holds the StatusBarHeightView that addStatusBarHeightView inserted or setStatusBarHeightView
     * assigned; it stays null until one of them runs.
     */
    private var statusBarHeightView: StatusBarHeightView? = null
    /**
     * The fields from here to mIsHideNormalToolbar cache attribute values that initView reads only
     * once; 0, false or null means the attribute was absent.
     */
    private var mLeftTextId=0
    private var mLeftTextStr:String?=null
    private var mRightTextId=0
    private var mRightTextStr:String?=null
    private var mLeftImg=0
    private var mShowLeftImg=false
    private var mRightImg1=0
    private var mRightImg2=0
    private var mRightImg3=0
    private var mShowRightImg1=false
    private var mShowRightImg2=false
    private var mShowRightImg3=false
    private var mTitleTextId=0
    private var mTitleTextStr:String?=null
    private var mTitleLeftImgId=0
    private var mShowStatusBarHeight=false
    private var mTextColor=0
    private var mDrawableTintList:ColorStateList?=null
    private var mRightTextColor=0
    private var mShowTabLayout=false
    private var mNavigationBarBg=0
    private var mIsHideNormalToolbar=false
    init {
        val typedArray=context.obtainStyledAttributes(attrs,R.styleable.BaseNavigationBarView)
        mLeftTextId=typedArray.getResourceId(R.styleable.BaseNavigationBarView_left_textId,0)
        mLeftTextStr=typedArray.getString(R.styleable.BaseNavigationBarView_left_textStr)
        mRightTextId=typedArray.getResourceId(R.styleable.BaseNavigationBarView_right_textId,0)
        mRightTextStr=typedArray.getString(R.styleable.BaseNavigationBarView_right_textStr)
        mLeftImg=typedArray.getResourceId(R.styleable.BaseNavigationBarView_left_img,0)
        mShowLeftImg=typedArray.getBoolean(R.styleable.BaseNavigationBarView_isShow_left_img,false)
        mRightImg1=typedArray.getResourceId(R.styleable.BaseNavigationBarView_right_img1,0)
        mRightImg2=typedArray.getResourceId(R.styleable.BaseNavigationBarView_right_img2,0)
        mRightImg3=typedArray.getResourceId(R.styleable.BaseNavigationBarView_right_img3,0)
        mShowRightImg1=typedArray.getBoolean(R.styleable.BaseNavigationBarView_isShow_right_img1,false)
        mShowRightImg2=typedArray.getBoolean(R.styleable.BaseNavigationBarView_isShow_right_img2,false)
        mRightImg3=typedArray.getResourceId(R.styleable.BaseNavigationBarView_right_img3,0)
        mShowRightImg3=typedArray.getBoolean(R.styleable.BaseNavigationBarView_isShow_right_img2,false)
        mTitleTextId=typedArray.getResourceId(R.styleable.BaseNavigationBarView_title_textId,0)
        mTitleTextStr=typedArray.getString(R.styleable.BaseNavigationBarView_title_textStr)
        mTitleLeftImgId=typedArray.getResourceId(R.styleable.BaseNavigationBarView_title_left_imgId,0)
        mShowStatusBarHeight=typedArray.getBoolean(R.styleable.BaseNavigationBarView_show_status_bar_height,false)
        mTextColor=typedArray.getColor(R.styleable.BaseNavigationBarView_text_color,0)
        mDrawableTintList=typedArray.getColorStateList(R.styleable.BaseNavigationBarView_img_tint)
        mRightTextColor=typedArray.getColor(R.styleable.BaseNavigationBarView_right_text_color,0)
        mShowTabLayout=typedArray.getBoolean(R.styleable.BaseNavigationBarView_isShow_tab_layout,false)
        mNavigationBarBg=typedArray.getResourceId(R.styleable.BaseNavigationBarView_bg_color,0)
        mIsHideNormalToolbar=typedArray.getBoolean(R.styleable.BaseNavigationBarView_is_hide_base_toolbar,false)
        // initView reads the fields filled above, so it must run after they are read; recycling
        // the typed array afterwards is fine because initView never touches it.
        initView()
        typedArray.recycle()
    }

    /**
     * Alias for ivRightNavigationBarOne, so it is only usable after initView has bound that view
     * in init.
     */
    val rightIcon:ImageView
        get() = ivRightNavigationBarOne

    private fun addStatusBarHeightView() {
        // Removes any earlier instance first, so that repeated calls keep at most one of these
        // views in this layout.
        statusBarHeightView?.let {
            removeView(it)
        }
        statusBarHeightView = StatusBarHeightView(context)
        statusBarHeightView?.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Index 0 places it above the inflated bar, because the layout stacks its children
        // vertically.
        addView(statusBarHeightView, 0)
    }

    private fun getActivity(context: Context): Activity? {
        var context = context
        // Walks down the chain of base contexts until it reaches an Activity; a context whose
        // chain ends in a non-wrapper base with no Activity on the way yields null, and then the
        // back click finishes nothing.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context as Activity
            }
            context = context.getBaseContext()
        }
        return null
    }

    private fun initView() {
        orientation = LinearLayout.VERTICAL
        // Attaching the inflated layout to this view has to happen before the findViewById calls
        // below, since they only search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.views_layout_navigation_bar, this, true)
        tvLeftTitleNavigationBar = findViewById(R.id.tvLeftTitleNavigationBar)
        tvRightTitleNavigationBar = findViewById(R.id.tvRightTitleNavigationBar)
        ivBackNavigationBar = findViewById(R.id.ivBackNavigationBar)
        ivRightNavigationBarOne = findViewById(R.id.ivRightNavigationBarOne)
        ivRightNavigationBarSearch=findViewById(R.id.ivRightNavigationBarSearch)
        tvTitleNavigationBar = findViewById(R.id.tvTitleNavigationBar)
        cl_container = findViewById(R.id.cl_container)
        // When both the string and the resource id are set, the id branch runs second and its text
        // wins; the same order holds for the right text and the title.
        if (mLeftTextStr!=null){
            tvLeftTitleNavigationBar.text= mLeftTextStr
            tvLeftTitleNavigationBar.visibility=View.VISIBLE
        }
        if (mLeftTextId!=0){
            tvLeftTitleNavigationBar.setText(mLeftTextId)
            tvLeftTitleNavigationBar.visibility=View.VISIBLE
        }
        if (mRightTextStr!=null){
            tvRightTitleNavigationBar.text=mRightTextStr
            tvRightTitleNavigationBar.visibility=View.VISIBLE
            // The right text color is applied only in the string branch, so text that comes only
            // from right_textId keeps its default color.
            if (mRightTextColor!=0){
                tvRightTitleNavigationBar.setTextColor(mRightTextColor)
            }
        }
        if (mRightTextId!=0){
            tvRightTitleNavigationBar.setText(mRightTextId)
            tvRightTitleNavigationBar.visibility=View.VISIBLE
        }
        if (mLeftImg!=0){
            ivBackNavigationBar.setImageResource(mLeftImg)
        }
        // Visibility depends only on the flag, so a custom image with isShow_left_img false stays
        // hidden.
        ivBackNavigationBar.visibility=if (mShowLeftImg){
            View.VISIBLE
        }else{
            View.GONE
        }
        if (mRightImg1!=0){
            ivRightNavigationBarOne.setImageResource(mRightImg1)
        }
        ivRightNavigationBarOne.visibility=if (mShowRightImg1){
            View.VISIBLE
        }else{
            View.GONE
        }
        if (mRightImg2!=0){
            ivRightNavigationBarSearch.setImageResource(mRightImg2)
        }
        ivRightNavigationBarSearch.visibility=if (mShowRightImg2){
            View.VISIBLE
        }else{
            View.GONE
        }
        if (mTitleTextStr!=null){
            tvTitleNavigationBar.text= mTitleTextStr
            tvTitleNavigationBar.visibility=View.VISIBLE
        }
        if (mTitleTextId !=0){
            tvTitleNavigationBar.setText(mTitleTextId)
            tvTitleNavigationBar.visibility=View.VISIBLE
        }
        // Passing 0 as mTitleLeftImgId clears any start drawable that the layout defined.
        tvTitleNavigationBar.setCompoundDrawablesWithIntrinsicBounds(mTitleLeftImgId,0,0,0)
        if (mShowStatusBarHeight){
            addStatusBarHeightView()
        }
        if (mTextColor!=0){
            // mTextColor is a resolved color int from the attributes, so only the title text
            // changes here, while the left and right texts keep their own colors.
            tvTitleNavigationBar.setTextColor(mTextColor)
        }
        // A single tint list is applied to all three icons together; when the attribute is absent,
        // each icon keeps its own tint.
        if (mDrawableTintList!=null){
            ivBackNavigationBar.imageTintList=mDrawableTintList
            ivRightNavigationBarOne.imageTintList=mDrawableTintList
            ivRightNavigationBarSearch.imageTintList=mDrawableTintList
        }
        if (mNavigationBarBg!=0){
            setBackgroundResource(mNavigationBarBg)
        }
        if (mIsHideNormalToolbar){
            cl_container.visibility=View.GONE
        }else{
            cl_container.visibility=View.VISIBLE
        }
        // Installs the default behaviour, in which a back click just finishes the Activity;
        // callers can replace it by calling setBackNavigationBarClickListener again.
        setBackNavigationBarClickListener {
            false
        }
    }

    fun getStatusBarHeightView(): StatusBarHeightView? {
        return statusBarHeightView
    }


    fun setBackNavigationBarClickListener(listener:()->Boolean
    ):BaseNavigationBarView{
        // The listener runs first and the Activity is then finished whatever Boolean it returns;
        // the same pair is set on the left text. Each call replaces both click listeners and
        // returns this, so calls can be chained.
        ivBackNavigationBar.setOnClickListener {
            listener()
            getActivity(context)?.finish()
        }
        tvLeftTitleNavigationBar.setOnClickListener {
            listener()
            getActivity(context)?.finish()
        }
        return this
    }

    /**
     * text resolves through the View.text extension, so textRes must be a string resource id.
     */
    fun setLeftTitleNavigationBarText(textRes: Int): TextView {
        tvLeftTitleNavigationBar.visibility = View.VISIBLE
        tvLeftTitleNavigationBar.text = text(textRes)
        return tvLeftTitleNavigationBar
    }


    /**
     * Changes only the text and leaves the title's visibility and color as they are.
     */
    fun setNavigationBarTitle(title: String) {
        tvTitleNavigationBar.text = title
    }

    /**
     * Replaces any earlier click listener on the first right icon and returns this, so calls can
     * be chained.
     */
    fun setRightImg1CLickListener(listener: () -> Unit): BaseNavigationBarView {
        ivRightNavigationBarOne.setOnClickListener { listener() }
        return this
    }


    fun setRightTitleNavigationBarText(textRes: Int): TextView {
        tvRightTitleNavigationBar.visibility = View.VISIBLE
        tvRightTitleNavigationBar.text = text(textRes)
        return tvRightTitleNavigationBar
    }

    fun setStatusBarHeightView(statusBarHeightView: StatusBarHeightView?) {
        // Only stores the reference and never adds the view to this layout or removes one from it.
        this.statusBarHeightView = statusBarHeightView
    }

    fun setTitleLeftDrawable(drawableRes: Int) {
        tvTitleNavigationBar.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
    }

    /**
     * Expects a color resource id, which color() resolves through ContextCompat, and not a color
     * int like the text_color attribute.
     */
    fun setTitleNavigationBarColor(colorRes: Int) {
        tvTitleNavigationBar.setTextColor(color(colorRes))
    }

    fun showStatusBarHeight(show:Boolean){
        var statusBarHeight: Int = 0;
        if (show){
            //获取status_bar_height资源的ID
            val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }

            // Assumes the container's layout params are MarginLayoutParams, and fails with a cast
            // error if they are not.
            val params=cl_container.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin=statusBarHeight
            cl_container.requestLayout()
        }
        // The padding is built from this view's own padding plus the height, not from the
        // container's current padding. For example, with paddingTop 8 and a height of 63 px, the
        // container gets a top padding of 71 while its top margin is 63. When show is false, the
        // padding falls back to this view's padding, but a top margin set by an earlier call stays
        // in place.
        cl_container.setPadding(paddingLeft, paddingTop + statusBarHeight, paddingRight, paddingBottom);
    }

    /**
     * 显示右边第一个按钮并设置图片
     */
    fun setIvRightNavigationBarOne(drawableRes:Int):ImageView{
        ivRightNavigationBarOne.visibility=View.VISIBLE
        ivRightNavigationBarOne.setImageResource(drawableRes)
        return ivRightNavigationBarOne
    }

    fun setIvRightNavigationBarSearch(drawableRes: Int):ImageView{
        // Records the flag the way the isShow_right_img2 attribute would, although after init
        // nothing in this view reads it again.
        mShowRightImg2=true
        ivRightNavigationBarSearch.visibility=View.VISIBLE
        ivRightNavigationBarSearch.setImageResource(drawableRes)

        return ivRightNavigationBarSearch
    }

    /**
     * The String overloads match the resource-id versions above but assign the text directly,
     * without any resource lookup.
     */
    fun setLeftTitleNavigationBarText(textRes: String): TextView {
        tvLeftTitleNavigationBar.visibility = View.VISIBLE
        tvLeftTitleNavigationBar.text = textRes
        return tvLeftTitleNavigationBar
    }
    fun setRightTitleNavigationBarText(textRes: String): TextView {
        tvRightTitleNavigationBar.visibility = View.VISIBLE
        tvRightTitleNavigationBar.text = textRes
        return tvRightTitleNavigationBar
    }
}
