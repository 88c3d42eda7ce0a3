/*
 * Shows one background bitmap per page and lets a stylus draw freehand strokes over it, with pinch
 * zoom and finger panning while zoomed. Pages live in a DrawDataViewModel. drawCanvasBackground
 * loads the selected page's background and stroke list, and new pen strokes are added to that
 * list. Texts and white rectangles are kept in this view's own lists, tagged with a page index and
 * filtered in onDraw. Their coordinates are scaled by fixed ratios picked from the device model
 * prefix. Stroke colour and width are saved through DataManager. Only the ViewModelStoreOwner
 * constructor creates the view model, so page methods need that constructor.
 */
package com.zenlevio.seegene.seechart.seesign.commons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenlevio.seegene.seechart.seesign.commons.dvutil.DrawDataViewModel;
import com.zenlevio.seegene.seechart.seesign.commons.dvutil.DrawObject;
import com.zenlevio.seegene.seechart.seesign.commons.dvutil.DrawPage;
import com.zenlevio.seegene.seechart.seesign.commons.dvutil.DrawRect;
import com.zenlevio.seegene.seechart.seesign.commons.dvutil.DrawText;
import com.zenlevio.seegene.seechart.seesign.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class DrawView extends View {

    /**
     * Custom action codes compared against MotionEvent.getAction() in onTouchEvent. The down code
     * is accepted and ignored, the up code turns pages, and the move code is not referenced in
     * this class.
     */
    private final int SPEN_ACTION_DOWN = 211;
    private final int SPEN_ACTION_UP = 212;
    private final int SPEN_ACTION_MOVE = 213;

    private Bitmap mBitmap;
    private Canvas mCanvas;

    private Path mPath;
    private Paint mBitmapPaint;
    private Paint mPaint;

    /**
     * Minimum movement in view pixels on either axis before touch_move adds a segment. Smaller
     * moves are dropped without updating mX/mY, so they add up until one axis reaches 4.
     */
    private static final float TOUCH_TOLERANCE = 4;


    /**
     * Last accepted pen point in canvas coordinates. touch_move uses it as the curve control point
     * and touch_up ends the stroke there.
     */
    private float mX, mY;

    /**
     * Strokes of the current page only. drawCanvasBackground replaces this reference with the list
     * from the selected DrawPage, so onDraw draws it without a page filter.
     */
    private List<DrawObject> drawPathList = new ArrayList<>();
    /**
     * Texts, rotated texts, guide texts and rectangles for every page sit in these four lists.
     * Each entry is tagged with its page index and filtered against currentPage in onDraw; none of
     * them is stored in the view model.
     */
    private List<DrawText> drawTextList = new ArrayList<>();
    private List<DrawText> drawRotateTextList = new ArrayList<>();
    private List<DrawText> drawGuideTextList = new ArrayList<>();
    private List<DrawRect> drawRectList = new ArrayList<>();
    /**
     * Set only by the ViewModelStoreOwner constructor; holds the page list with each page's
     * background and strokes.
     */
    private DrawDataViewModel drawDataModel;

    /**
     * Zero-based index into the view model's page list; getCurrentPage reports it one-based.
     */
    private int currentPage;

    private DrawViewNextPreInterface nextPreInterface = null;

    private ScaleGestureDetector detector;    //스케일 디텍터
    private float mLastTouchX;    //마지막 터치 X 좌표
    private float mLastTouchY;    //마지막 터치 Y 좌표
    /**
     * Pan offset applied by canvas.translate after scaling, so it is in unscaled canvas units. It
     * is reset to zero on every pinch step and every page change.
     */
    private float mPosX;        //X축 평면의 시작
    private float mPosY;        //Y축 평면의 시작
    private float scaleFactor = 1.f;
    /**
     * Pivot of the zoom, taken from the last pinch focus. onTouchEvent must use the same pivot to
     * map a touch back to canvas coordinates.
     */
    private float scalePointX;
    private float scalePointY;
    /**
     * ScaleListener clamps the zoom to this range, so the page never shrinks below its unscaled
     * size.
     */
    private static final float MINP = 1.0f;    //최소 배율
    private static final float MAXP = 5.0f;     //최대 배율
    private static final String CONST_COLOR = "constColor";
    private static final String CONST_LINE_WIDTH = "constLineWidth";

    private DataManager dm;
    /**
     * Set in onSizeChanged and used to split the screen in half for the stylus page-turn action.
     * It stays 0 until the first layout.
     */
    private int screenWidth = 0;      //현재 기기 화면의 넓이

    public DrawView(Context context) {
        super(context);
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Only this constructor calls initViewData, so it is the only one that gives the view a page
     * model. getTotalPage, drawCanvasBackground, getDrawSize and gc all dereference drawDataModel.
     */
    public DrawView(Context context, ViewModelStoreOwner storeOwner) {
        super(context);

        initViewData(storeOwner);

        init(context);
    }

    /**
     * Builds the stroke paint from the stored colour and width and creates the pinch detector. A
     * stored value of 0 is treated as unset for both settings.
     */
    public void init(Context context) {

        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
        dm = new DataManager(context);

        mPaint = new Paint();
        mPaint .setAntiAlias(true);
        mPaint.setDither(true);

        this.detector = new ScaleGestureDetector(getContext(), new ScaleListener());

        int color = dm.getIntInfo(CONST_COLOR);
        // A stored colour of 0, which is fully transparent, falls back to opaque black.
        if (color == 0){
            color = Color.BLACK;
        }
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        int lineWidth = dm.getIntInfo(CONST_LINE_WIDTH);
        // A stored width of 0 falls back to 5 pixels.
        if (lineWidth == 0){
            lineWidth = 5;
        }
        mPaint.setStrokeWidth(lineWidth);

        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    private void initViewData(ViewModelStoreOwner storeOwner) {
        // ViewModelProvider returns the same DrawDataViewModel for the same owner, so pages
        // outlive a recreated view while the owner lives.
        drawDataModel = new ViewModelProvider(storeOwner).get(DrawDataViewModel.class);
    }

    /**
     * 페이지 이동 인터페이스 가져오기
     */
    public DrawViewNextPreInterface getNextPreInterface() {
        return nextPreInterface;
    }

    /**
     * 페이지 이동 인터페이스를 구현한 액티비티, 프라그먼트 설정
     */
    public void setNextPreInterface(DrawViewNextPreInterface nextPreInterface) {
        this.nextPreInterface = nextPreInterface;
    }

    /**
     * current Page 설정하기
     *
     * @param currentPage
     */
    public void setCurrentPage(int currentPage) {
        // Takes a zero-based index, unlike getCurrentPage. Switching resets zoom and pan and loads
        // that page's background and strokes. An index outside the page list makes the list lookup
        // in drawCanvasBackground throw.
        this.currentPage = currentPage;
        drawCanvasBackground();
    }

    /**
     * current Page 가져오기
     */
    public int getCurrentPage() {
        // One-based for display: internal index 0 is returned as 1.
        return currentPage + 1;
    }




    /**
     * 그림을 포함한 현재 화면을 이미지로 변환
     *
     * @return
     */
    public Bitmap getCaptureCurrentview() {
        // Renders the view into a white RGB_565 bitmap sized for the device model and returns it
        // resized to the default dimensions. The render uses the current zoom and pan. The first
        // model prefix that Build.MODEL starts with wins, so a constant that is a prefix of a
        // later one shadows it.
        int tabWidth = 0;
        int tabHeight = 0;
        int imageWidth = Const.WIDTH_DEFAULT;
        int imageHeight = Const.HEIGHT_DEFAULT;
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            tabWidth = Const.WIDTH_S7_FE;
            tabHeight = Const.HEIGHT_S7_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            tabWidth = Const.WIDTH_S8;
            tabHeight = Const.HEIGHT_S8;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            tabWidth = Const.WIDTH_S9;
            tabHeight = Const.HEIGHT_S9;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            tabWidth = Const.WIDTH_S6;
            tabHeight = Const.HEIGHT_S6;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            tabWidth = Const.WIDTH_S8_P;
            tabHeight = Const.HEIGHT_S8_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            tabWidth = Const.WIDTH_S9_P;
            tabHeight = Const.HEIGHT_S9_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            tabWidth = Const.WIDTH_S8_U;
            tabHeight = Const.HEIGHT_S8_U;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            tabWidth = Const.WIDTH_S7_PL;
            tabHeight = Const.HEIGHT_S7_PL;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            tabWidth = Const.WIDTH_S9_FE;
            tabHeight = Const.HEIGHT_S9_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            tabWidth = Const.WIDTH_S9_FE_10;
            tabHeight = Const.HEIGHT_S9_FE_10;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            tabWidth = Const.WIDTH_L_P12;
            tabHeight = Const.HEIGHT_L_P12;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            tabWidth = Const.WIDTH_L_P12_P;
            tabHeight = Const.HEIGHT_L_P12_P;
        } else {
            tabWidth = Const.WIDTH_DEFAULT;
            tabHeight = Const.HEIGHT_DEFAULT;
        }

        // RGB_565 has no alpha channel, so the bitmap is filled white first. draw() then runs
        // onDraw with the live scale and translate.
        Bitmap captureview = Bitmap.createBitmap(tabWidth, tabHeight, Bitmap.Config.RGB_565);

        Canvas c = new Canvas(captureview);
        c.drawColor(Color.WHITE);
        this.draw(c);
        // createScaledBitmap produces the default-size image, and copy makes it a mutable bitmap.
        return Bitmap.createScaledBitmap(captureview, imageWidth, imageHeight, true).copy(Bitmap.Config.RGB_565, true);
    }

    /**
     * 그림을 포함한 현재 화면을 이미지로 변환
     * size 가 true 이면 원본 크기로 반환
     *
     * @return
     */
    public Bitmap getCaptureCurrentview(boolean size) {
        // Same capture as the no-argument version, but this chain also recognises MODEL_L_M10_3
        // and logs for the Lenovo branches. With size true, the model-sized image is returned
        // unscaled.
        int tabWidth = 0;
        int tabHeight = 0;
        int imageWidth = Const.WIDTH_DEFAULT;
        int imageHeight = Const.HEIGHT_DEFAULT;
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            tabWidth = Const.WIDTH_S7_FE;
            tabHeight = Const.HEIGHT_S7_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            tabWidth = Const.WIDTH_S8;
            tabHeight = Const.HEIGHT_S8;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            tabWidth = Const.WIDTH_S9;
            tabHeight = Const.HEIGHT_S9;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            tabWidth = Const.WIDTH_S6;
            tabHeight = Const.HEIGHT_S6;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            tabWidth = Const.WIDTH_S8_P;
            tabHeight = Const.HEIGHT_S8_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            tabWidth = Const.WIDTH_S9_P;
            tabHeight = Const.HEIGHT_S9_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            tabWidth = Const.WIDTH_S8_U;
            tabHeight = Const.HEIGHT_S8_U;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            tabWidth = Const.WIDTH_S7_PL;
            tabHeight = Const.HEIGHT_S7_PL;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            tabWidth = Const.WIDTH_S9_FE;
            tabHeight = Const.HEIGHT_S9_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            tabWidth = Const.WIDTH_S9_FE_10;
            tabHeight = Const.HEIGHT_S9_FE_10;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_M10_3)) {
            AndroidUtil.log("레노버");
            tabWidth = Const.WIDTH_L_M10_3;
            tabHeight = Const.HEIGHT_L_M10_3;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            AndroidUtil.log("레노버 L_P12");
            tabWidth = Const.WIDTH_L_P12;
            tabHeight = Const.HEIGHT_L_P12;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            AndroidUtil.log("레노버 L_P12_P");
            tabWidth = Const.WIDTH_L_P12_P;
            tabHeight = Const.HEIGHT_L_P12_P;
        } else {
            tabWidth = Const.WIDTH_DEFAULT;
            tabHeight = Const.HEIGHT_DEFAULT;
        }


        Bitmap captureview = Bitmap.createBitmap(tabWidth, tabHeight, Bitmap.Config.RGB_565);

        Canvas c = new Canvas(captureview);
        c.drawColor(Color.WHITE);
        this.draw(c);
        if (size) {
            // The unscaled result is converted to ARGB_8888, while the scaled branch stays
            // RGB_565.
            return captureview.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            return Bitmap.createScaledBitmap(captureview, imageWidth, imageHeight, true).copy(Bitmap.Config.RGB_565, true);
        }
    }

    /**
     * 전체 페이지 수 가져오기
     *
     * @return
     */
    public int getTotalPage() {
        // Counts pages in the view model; strokes and overlays do not affect it.
        return drawDataModel.getDrawPageList().size();
    }

    /**
     * 그림판에 불러올 이미지들을 넣어주는 함수
     *
     * @param bitmaps
     */
    public void setBackBitmaps(List<Bitmap> bitmaps) {
        // Wraps each bitmap in a new page and hands the batch to the model, then shows index 0
        // with zoom and pan reset.
        drawDataModel.addDrawPages(bitmaps.stream().map(bitmap -> new DrawPage(bitmap)).collect(Collectors.toList()));
        currentPage = 0;
        drawCanvasBackground();
    }

    /**
     * 그림판에 불러올 단독 이미지를 넣어주는 함수
     *
     * @param bitmap
     */
    public void setBackBitmaps(Bitmap bitmap) {
        // Single-bitmap form of the list version: adds one page, then shows index 0.
        drawDataModel.addDrawPage(new DrawPage(bitmap));
        currentPage = 0;
        drawCanvasBackground();
    }

    /**
     * 그림판에 불러올 이미지를 추가하는 함수
     *
     * @param bitmap
     */
    public void addBackBitmap(Bitmap bitmap) {
        // Only adds the page. The shown page, zoom and screen are unchanged, so the caller
        // navigates to it separately.
        drawDataModel.addDrawPage(new DrawPage(bitmap));
    }

    /**
     * 현재 페이지에 해당하는 이미지 삭제
     */
    public void deleteBackBitmap() {
        // Removes the shown page and asks the host to show a neighbour. If the removed page was
        // the last, the previous index is requested; otherwise the same index, which now holds the
        // following page. Example: with three pages and currentPage 2, removal leaves two; 2
        // equals the total, so goCurrentPage(1) is called.
        AndroidUtil.log("현재 페이지  : " + currentPage);

        drawDataModel.getDrawPageList().remove(currentPage);
        AndroidUtil.log("총 페이지 : " + getTotalPage());
        if (currentPage == getTotalPage()) {
            nextPreInterface.goCurrentPage(currentPage - 1);
        } else {
            nextPreInterface.goCurrentPage(currentPage);
        }
    }

    /**
     * 그림판의 이전 페이지로 이동
     */
    public boolean setPrePage() {
        // Steps back one page. At index 0 the decrement is undone and false is returned, so the
        // caller can tell the move was refused.
        int tmp = currentPage;
        if ((--currentPage) >= 0) {
            drawCanvasBackground();

            return true;
        } else {
            currentPage = tmp;

            return false;
        }
    }

    /**
     * 그림판의 다음 페이지로 이동
     */
    public boolean setNextPage() {
        // Steps forward, and the increment is undone when it reaches the page count. Example: with
        // 3 pages at index 2, the increment gives 3, which is not below 3, so the index returns to
        // 2 and false is returned.
        if ((++currentPage) < getTotalPage()) {
            drawCanvasBackground();

            return true;
        } else {
            currentPage--;

            return false;
        }

    }

    /**
     * 이전 페이지로 이동 , 다음페이지로 이동시 불러오기위해 공통으로 사용
     */
    private void drawCanvasBackground() {


        // Resetting before loading makes every page open at scale 1 with no offset. This call also
        // blocks the caller for 50 ms.
        clearScaleNPoint();

        DrawPage drawPage = drawDataModel.getDrawPageList().get(currentPage);

        mBitmap = drawPage.getBackground();

        // From here on, new strokes, clear and undo all act on this page's list.
        drawPathList = drawPage.getDrawPathList();

        invalidate();
    }

    /**
     * 사용안함
     *
     * @param isEraser
     */
    @Deprecated
    public void setEraser(boolean isEraser) {
        // Each branch builds a new Paint instead of editing mPaint, so strokes already recorded
        // keep their own paint. The eraser branch uses PorterDuff CLEAR, which makes drawn pixels
        // transparent. Both branches ignore the stored colour and width.
        if (!isEraser) {
            Log.i("hopalt", "지우개 모드가 아닐때");
            mPaint = new Paint();
            mPaint .setAntiAlias(true);
            mPaint.setDither(true);
            mPaint.setColor(Color.BLACK);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(9);
            mPaint.setXfermode(null);

        } else {
            Log.i("hopalt", "지우개 모드일때");
            mPaint = new Paint();
            mPaint .setAntiAlias(true);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(9);
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.i("hopalt", "onSizeChanged : " + w + " : " + h + " : " + oldw + " : " + oldh);
        Log.i("hopalt", "mBitmap.isRecycled() : " + (mBitmap != null && mBitmap.isRecycled()));
        // Stored for the left/right page-turn split in onTouchEvent.
        screenWidth = w;

        // No canvas is made over a missing or recycled background.
        if (mBitmap == null || mBitmap.isRecycled()) return;
        mCanvas = new Canvas(mBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are drawn bottom to top: background, rectangles, guide text, ordinary text,
        // strokes, then rotated text. The save/restore pair keeps zoom, pan and rotation from
        // reaching later drawing on the same canvas.
        canvas.save();
        // Scaling about the pinch focus first and translating second puts the pan offset in
        // unscaled units; onTouchEvent inverts exactly this pair.
        canvas.scale(scaleFactor, scaleFactor, scalePointX, scalePointY);
        canvas.translate(mPosX, mPosY);

        canvas.drawBitmap( mBitmap, 0, 0, mBitmapPaint);

        for (DrawRect rect : drawRectList.stream().filter(m -> m.getPage() == currentPage).collect(Collectors.toList())) {
            // The rectangle's stored width and height are passed as right and bottom, which are
            // the x2 and y2 corners that addDrawRect records.
            canvas.drawRect(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), rect.getmPaint());
        }

        for (DrawText text : drawGuideTextList.stream().filter(m -> m.getPage() == currentPage).collect(Collectors.toList())) {
            canvas.drawText(text.getText(), text.getX(), text.getY(), text.getmPaint());
        }

        // Ordinary and red text share this list, so they are drawn in the order added, after guide
        // text.
        for (DrawText text : drawTextList.stream().filter(m -> m.getPage() == currentPage).collect(Collectors.toList())) {
            canvas.drawText(text.getText(), text.getX(), text.getY(), text.getmPaint());
        }

        // No page filter is needed because drawPathList already belongs to the current page.
        for (DrawObject stroke : drawPathList) {
            canvas.drawPath(stroke.getmPath(), stroke.getmPaint());
        }

        int canvasSettingWidth = 0;
        int canvasSettingheight = 0;

        // Same model prefix chain as the capture methods; here it only picks the centre for the
        // rotation below.
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            canvasSettingWidth = Const.WIDTH_S7_FE;
            canvasSettingheight = Const.HEIGHT_S7_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            canvasSettingWidth = Const.WIDTH_S8;
            canvasSettingheight = Const.HEIGHT_S8;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            canvasSettingWidth = Const.WIDTH_S9;
            canvasSettingheight = Const.HEIGHT_S9;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            canvasSettingWidth = Const.WIDTH_S6;
            canvasSettingheight = Const.HEIGHT_S6;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            canvasSettingWidth = Const.WIDTH_S8_P;
            canvasSettingheight = Const.HEIGHT_S8_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            canvasSettingWidth = Const.WIDTH_S9_P;
            canvasSettingheight = Const.HEIGHT_S9_P;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            canvasSettingWidth = Const.WIDTH_S8_U;
            canvasSettingheight = Const.HEIGHT_S8_U;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            canvasSettingWidth = Const.WIDTH_S7_PL;
            canvasSettingheight = Const.HEIGHT_S7_PL;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            canvasSettingWidth = Const.WIDTH_S9_FE;
            canvasSettingheight = Const.HEIGHT_S9_FE;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            canvasSettingWidth = Const.WIDTH_S9_FE_10;
            canvasSettingheight = Const.HEIGHT_S9_FE_10;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            canvasSettingWidth = Const.WIDTH_L_P12;
            canvasSettingheight = Const.HEIGHT_L_P12;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            canvasSettingWidth = Const.WIDTH_L_P12_P;
            canvasSettingheight = Const.HEIGHT_L_P12_P;
        } else {
            canvasSettingWidth = Const.WIDTH_DEFAULT;
            canvasSettingheight = Const.HEIGHT_DEFAULT;
        }
        // Rotating -90 degrees about half the model width and height (integer division) makes
        // rotated text run bottom to top. The rotation comes after zoom and pan, so this text
        // moves with the page.
        canvas.rotate(-90, canvasSettingWidth / 2, canvasSettingheight / 2);
        for (DrawText text : drawRotateTextList.stream().filter(m -> m.getPage() == currentPage).collect(Collectors.toList())) {
            canvas.drawText(text.getText(), text.getX(), text.getY(), text.getmPaint());
        }

        canvas.restore();
    }

    private void touch_start(float x, float y) {
        // Each stroke gets a new Path, and the DrawObject keeps the current mPaint reference.
        // Colour and width changes swap in a new Paint, so old strokes keep their look. The object
        // is added before any points, so onDraw shows the stroke while it grows.
        mPath = new Path();
        drawPathList.add(new DrawObject(mPaint, mPath));
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

            // Smooths the line: the previous point is the control point and the curve ends halfway
            // to the new point. Example: from (10,10) to (20,14), the move passes the tolerance
            // and adds quadTo(10,10,15,12).
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);

            mX = x;
            mY = y;
        }
    }

    private void touch_up() {
        // Closes the gap between the last curve end, which sits at a midpoint, and the last
        // accepted point.
        mPath.lineTo(mX, mY);
    }

    public void addDrawText(String text, int size, float x, float y, int page) {
        // Null text is ignored; any other text is added to the page-tagged list and the view is
        // redrawn.
        if (text == null) {
            return;
        }

        float widthNum = 0;
        float heightNum = 0;
        boolean isxy = false;
        // The model prefix picks fixed horizontal and vertical ratios; unmatched models keep
        // coordinates and size as given. Example for the first branch: widthNum is 1600/1200 ≈
        // 1.333 and heightNum is 2278/1775 ≈ 1.283, so x 300 becomes 400, y 100 becomes 128 and
        // size 20 becomes 26.
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2278 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            widthNum = 1600 / 1200f;
            heightNum = 2241 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            widthNum = 1600 / 1200f;
            heightNum = 2222 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2482 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            widthNum = 1848 / 1200f;
            heightNum = 2660 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            widthNum = 1440 / 1200f;
            heightNum = 2042 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            widthNum = 1840 / 1200f;
            heightNum = 2595 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            widthNum = 1840 / 1200f;
            heightNum = 2625 / 1775f;

            isxy = false;
        } else {
            widthNum = 1;
            heightNum = 1;
            isxy = true;
        }

        Paint p = new Paint();
        p.setColor(Color.BLACK);
        if (isxy) {
            p.setTextSize(size);
            DrawText obj = new DrawText(p, x, y, text, page);
            drawTextList.add(obj);
        } else {
            // Text size uses only the horizontal ratio, and the casts truncate size and position
            // to whole pixels, while the unmatched branch keeps fractional positions.
            p.setTextSize((int) (size * widthNum));
            DrawText obj = new DrawText(p, (int) (widthNum * x), (int) (heightNum * y), text, page);
            drawTextList.add(obj);
        }


        invalidate();
    }

    public void addDrawRedText(String text, int size, float x, float y, int page) {
        // Same scaling as addDrawText, but the text is red. It goes into the same list, so it is
        // drawn together with ordinary text.
        if (text == null) {
            return;
        }

        float widthNum = 0;
        float heightNum = 0;
        boolean isxy = false;
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2278 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            widthNum = 1600 / 1200f;
            heightNum = 2241 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            widthNum = 1600 / 1200f;
            heightNum = 2222 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2482 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            widthNum = 1848 / 1200f;
            heightNum = 2660 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            widthNum = 1440 / 1200f;
            heightNum = 2042 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            widthNum = 1840 / 1200f;
            heightNum = 2595 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            widthNum = 1840 / 1200f;
            heightNum = 2625 / 1775f;

            isxy = false;
        } else {
            widthNum = 1;
            heightNum = 1;
            isxy = true;
        }

        Paint p = new Paint();
        p.setColor(Color.RED);
        if (isxy) {
            p.setTextSize(size);
            DrawText obj = new DrawText(p, x, y, text, page);
            drawTextList.add(obj);
        } else {
            p.setTextSize((int) (size * widthNum));
            DrawText obj = new DrawText(p, (int) (widthNum * x), (int) (heightNum * y), text, page);
            drawTextList.add(obj);
        }


        invalidate();
    }

    public void addDrawGuideText(String text, int size, float x, float y, int page) {
        // Same scaling as addDrawText, but the paint is bold, partly transparent grey. The text
        // goes into the guide list, which onDraw paints before ordinary text.
        if (text == null) {
            return;
        }

        float widthNum = 0;
        float heightNum = 0;
        boolean isxy = false;
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2278 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            widthNum = 1600 / 1200f;
            heightNum = 2241 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            widthNum = 1600 / 1200f;
            heightNum = 2222 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2482 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            widthNum = 1848 / 1200f;
            heightNum = 2660 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            widthNum = 1440 / 1200f;
            heightNum = 2042 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            widthNum = 1840 / 1200f;
            heightNum = 2595 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            widthNum = 1840 / 1200f;
            heightNum = 2625 / 1775f;

            isxy = false;
        } else {
            widthNum = 1;
            heightNum = 1;
            isxy = true;
        }

        Paint p = new Paint();
        // Alpha 200 out of 255 lets the background show slightly through the guide text.
        p.setColor(Color.argb(200, 127, 140, 141));
        p.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        if (isxy) {
            p.setTextSize(size);
            DrawText obj = new DrawText(p, x, y, text, page);
            drawGuideTextList.add(obj);
        } else {
            p.setTextSize((int) (size * widthNum));
            DrawText obj = new DrawText(p, (int) (widthNum * x), (int) (heightNum * y), text, page);
            drawGuideTextList.add(obj);
        }


        invalidate();
    }

    public void addDrawRotateText(String text, int size, float x, float y, int page) {
        // Same scaling as addDrawText. The resulting coordinates are used in the canvas rotated
        // -90 degrees in onDraw, not in upright page coordinates.
        if (text == null) {
            return;
        }

        float widthNum = 0;
        float heightNum = 0;
        boolean isxy = false;
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2278 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            widthNum = 1600 / 1200f;
            heightNum = 2241 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            widthNum = 1600 / 1200f;
            heightNum = 2222 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2482 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            widthNum = 1848 / 1200f;
            heightNum = 2660 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            widthNum = 1440 / 1200f;
            heightNum = 2042 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            widthNum = 1840 / 1200f;
            heightNum = 2595 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            widthNum = 1840 / 1200f;
            heightNum = 2625 / 1775f;

            isxy = false;
        } else {
            widthNum = 1;
            heightNum = 1;
            isxy = true;
        }

        Paint p = new Paint();
        p.setColor(Color.BLACK);
        if (isxy) {
            p.setTextSize(size);
            DrawText obj = new DrawText(p, x, y, text, page);
            drawRotateTextList.add(obj);
        } else {
            p.setTextSize((int) (size * widthNum));
            DrawText obj = new DrawText(p, (int) (widthNum * x), (int) (heightNum * y), text, page);
            drawRotateTextList.add(obj);
        }


        invalidate();

    }

    public void addDrawRect(float x, float y, float x2, float y2, int page) {
        // Scales both corners with the same model ratios as the text methods; all inputs are
        // numbers, so there is no null check.
        float widthNum = 0;
        float heightNum = 0;
        boolean isxy = false;
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2278 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8)) {
            widthNum = 1600 / 1200f;
            heightNum = 2241 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S6)) {
            widthNum = 1600 / 1200f;
            heightNum = 2222 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_P)) {
            widthNum = 1752 / 1200f;
            heightNum = 2482 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S8_U)) {
            widthNum = 1848 / 1200f;
            heightNum = 2660 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_PL)) {
            widthNum = 1752 / 1200f;
            heightNum = 2481 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE)) {
            widthNum = 1600 / 1200f;
            heightNum = 2242 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S9_FE_10)) {
            widthNum = 1440 / 1200f;
            heightNum = 2042 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12)) {
            widthNum = 1840 / 1200f;
            heightNum = 2595 / 1775f;

            isxy = false;
        } else if (StringUtils.startsWith(Build.MODEL, Const.MODEL_L_P12_P)) {
            widthNum = 1840 / 1200f;
            heightNum = 2625 / 1775f;

            isxy = false;
        } else {
            widthNum = 1;
            heightNum = 1;
            isxy = true;
        }


        Paint paint = new Paint();
        // A new Paint fills by default, so the white rectangle covers the background beneath it
        // while staying under all text and strokes.
        paint.setColor(Color.WHITE);
        if (isxy) {
            DrawRect obj = new DrawRect(paint, x, y, x2, y2, page);
            drawRectList.add(obj);
        } else {
            // Example with the first ratio set: corners (30,40) and (90,100) become (40,51) and
            // (120,128) after truncation.
            DrawRect obj = new DrawRect(paint, (int) (widthNum * x), (int) (heightNum * y), (int) (x2 * widthNum), (int) (heightNum * y2), page);
            drawRectList.add(obj);
        }

        invalidate();
    }

    public void setDrawClear() {

        // Clears only the current page's strokes; texts and rectangles stay.
        drawPathList.clear();
        invalidate();
    }

    public void setDrawUndo() {
        // Removes the newest stroke of the current page and leaves an empty list as it is.
        if (drawPathList.size() > 0) {
            drawPathList.remove(drawPathList.size() - 1);
            invalidate();
        }
    }

    public int getDrawSize() {
        // Sums strokes across every page in the model, not only the shown one.
        return drawDataModel.getDrawPageList().stream().map(x -> x.getDrawPathList()).mapToInt(x -> x.size()).sum();

    }

    public int getColor() {
        return mPaint.getColor();
    }

    /**
     * 선 색상 변경
     *
     * @param color
     */
    public void setColor(int color) {
        // Saves the colour, then builds a fresh Paint with the stored width. The next stroke uses
        // it, while earlier strokes keep their own paint.
        dm.setInfo(CONST_COLOR, color);

        mPaint = new Paint();
        mPaint .setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        int lineWidth = dm.getIntInfo(CONST_LINE_WIDTH);
        if (lineWidth == 0){
            lineWidth = 5;
        }
        mPaint.setStrokeWidth(lineWidth);
    }

    public int getLineWidth() {
        return (int) mPaint.getStrokeWidth();
    }

    /**
     * 선 굵기 변경
     *
     * @param width
     */
    public void setLineWidth(int width) {
        // Saves the width, then builds a fresh Paint with the stored colour, falling back to black
        // for 0, so only later strokes get the new width.
        dm.setInfo(CONST_LINE_WIDTH, width);

        mPaint = new Paint();
        mPaint .setAntiAlias(true);
        mPaint.setDither(true);

        int color = dm.getIntInfo(CONST_COLOR);
        if (color == 0){
            color = Color.BLACK;
        }
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mPaint.setStrokeWidth(width);
    }

    public void clearScaleNPoint() {
        // Restores zoom 1 and zero pan without invalidating; drawCanvasBackground redraws
        // afterwards.
        scaleFactor = 1.f;
        scalePointX = 0;
        scalePointY = 0;
        mLastTouchX = 0;
        mLastTouchY = 0;
        mPosX = 0;        //X축 평면의 시작
        mPosY = 0;        //Y축 평면의 시작
        try {
            // Blocks the calling thread for 50 ms; an interrupt is printed and not rethrown.
            TimeUnit.MILLISECONDS.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void setHeightCenter() {
        // Only reads and logs the background height; no position changes.
        int bheight = mBitmap.getHeight();
        AndroidUtil.log("setHeightCenter -bHeight : " + bheight);
    }

    public void setPaddingTop(){
        // Moves the page up by setting the pan offset. It takes effect on the next redraw and is
        // lost on the next pinch or page change, both of which reset the pan.
        if (StringUtils.startsWith(Build.MODEL, Const.MODEL_G_S7_FE)) {
            mPosY = -140;
        }else{
            mPosY = -110;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The pinch detector sees every event first, so a scale step can change scaleFactor and
        // the pivot before the coordinates below are derived.
        detector.onTouchEvent(event);//터치되었을 때 스케일 디텍터가 움직이도록 하게함
        float x = 0, y = 0;
        float cx = 0, cy = 0;
        boolean isPenDrawing = false;

        // Only a stylus draws; fingers pan when zoomed. The tool type of the last pointer in the
        // event decides.
        if (event.getToolType(event.getPointerCount() - 1) == MotionEvent.TOOL_TYPE_STYLUS) {
            isPenDrawing = true;
        } else {
            isPenDrawing = false;
        }


        x = event.getX();
        y = event.getY();


        // 배율이 적용된 좌표 (이동량 계산용)
        float scaledX = (x - scalePointX) / scaleFactor;
        float scaledY = (y - scalePointY) / scaleFactor;

        // 캔버스 상의 그리기 좌표
        cx = scaledX - mPosX + (scalePointX);
        // Inverts the scale-then-translate from onDraw. Example: at scale 2 about x 100 with no
        // pan, a touch at x 300 gives scaledX 100 and cx 200, and onDraw maps 200 back to 100 + 2
        // × (200 − 100) = 300.
        cy = scaledY - mPosY + (scalePointY);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AndroidUtil.log("다운다운" + " cx: " + cx + " , cy : " + cy);

                // The pan anchor is recorded only while zoomed, in scaled units, matching the
                // deltas taken on move.
                if (scaleFactor > 1.f) {
                    mLastTouchX = scaledX;
                    mLastTouchY = scaledY;
                }

                if (isPenDrawing) {
                    touch_start(cx, cy);
                }
                invalidate();

                break;

            // This custom down code is accepted and does nothing.
            case SPEN_ACTION_DOWN:


                break;

            case MotionEvent.ACTION_MOVE:
                if (scaleFactor > 1.0f) {

                    // Finger drags pan only when no pinch is in progress. The anchor below is
                    // still updated during a pinch or a pen move, so the next drag does not jump.
                    if (!isPenDrawing && !detector.isInProgress()) {
                        //변화량 =  현재 포인터 좌표 -  이전 포인터 좌표
                        float dx = (scaledX - mLastTouchX);
                        float dy = (scaledY - mLastTouchY);

                        mPosX += dx;
                        mPosY += dy;
                    }

                    mLastTouchX = scaledX;    //현재 포인터 좌표를 이전 포인터 좌표로 설정
                    mLastTouchY = scaledY;    //현재 포인터 좌표를 이전 포인터 좌표로 설정

                }
                if (isPenDrawing) {

                    touch_move(cx, cy);


                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // Clears the anchor on lift; the next drag starts from the anchor set on
                // ACTION_DOWN.
                if (scaleFactor > 1.f) {
                    mLastTouchX = 0;
                    mLastTouchY = 0;

                }

                if (isPenDrawing) {
                    touch_up();
                }
                invalidate();
                break;
            case SPEN_ACTION_UP:
                if (nextPreInterface != null) {
                    AndroidUtil.log("screenWidth : " + screenWidth + " event.g etX() : " + event.getX() + " event.getY() : " + event.getY());
                    // The right half of the screen turns forward and the left half turns back; a
                    // press exactly on the midpoint goes back. Example: with width 1600, x 900 is
                    // past 800, so goNext is called. Nothing happens when no host is set.
                    if (screenWidth / 2 < event.getX()) {
                        nextPreInterface.goNext();
                    } else {
                        nextPreInterface.goPre();
                    }
                }
                break;
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The detector's factor is relative to the previous step, so it is multiplied in, and
            // the result is clamped to 1–5. Example: 4 × 1.5 = 6 is cut to 5.
            scaleFactor *= detector.getScaleFactor();
            scaleFactor = Math.max(MINP, Math.min(scaleFactor, MAXP));

            scalePointX = detector.getFocusX();
            scalePointY = detector.getFocusY();

            // The pan resets at every pinch step, so zoom always pivots on the focus with no
            // leftover offset.
            mPosX = 0;
            mPosY = 0;
            invalidate();
            return true;
        }
    }



    public void gc(){
        // Frees the current background's pixels and empties the view model; the texts and
        // rectangles held in this view remain.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        drawDataModel.clear();
    }
}
