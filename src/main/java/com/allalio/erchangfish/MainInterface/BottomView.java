/*
 * Turns 120-sample probe columns into two displays: a scrolling sonar picture with fish icons and
 * depth labels, and a round flasher dial. Live samples enter through setBottomViewReceiveProbeData
 * and demo samples come from the BottomData tables. Live samples are blended into seven
 * intermediate columns, and each draw writes at most one column into a 720-column circular
 * history. CalculationBottomImageData rescales that history to the current depth range, applies
 * sensitivity, bottom clearing and zoom, stretches it over the screen height and colour-maps it
 * into an ARGB buffer. CalculationFishImageData builds a second buffer of moving fish icons and
 * can sound an alarm. Settings are re-read from MainApplication on every frame, and the frame
 * counters advance as a side effect of the calculation methods.
 */
package com.allalio.erchangfish.MainInterface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.View;

import com.allalio.erchangfish.AndroidApplication.MainApplication;
import com.allalio.erchangfish.R;

/**
 * The view keeps all sonar state in fields that persist across onDraw calls. Each call moves the
 * picture forward by at most one column, so the order of draw calls and data calls decides what
 * appears.
 */
public class BottomView extends View {
    private static final String TAG = "TAG BottomView";

    /**
     * Number of columns kept in the circular history. Sonar1_Bottom_Point wraps at this value.
     */
    public static final int MaxSonarDataCounts=720;
    /**
     * In zoom mode 60 consecutive samples are taken and each is written to two rows, which still
     * fills 120 rows.
     */
    public static final int EnlargeDataLength=60;
    /**
     * Default zoom offset, used when enlarge_Position is above ProbeSonarDataLength.
     */
    public static final int EnlargeMidPosition=30;
    /**
     * The outer and inner flasher radii are these fractions of the smaller view side.
     */
    public static final float flasherBigCircleScale = 0.45f;
    public static final float flasherSmallCircleScale = 0.32f;
    /**
     * Samples per probe column. Every per-column buffer and loop is sized by this value.
     */
    public static final int ProbeSonarDataLength=120;
    /**
     * Static zoom offset in samples, shared by all instances. It sets the first sample copied in
     * zoom mode and the top of the fish zoom window.
     */
    public static int enlarge_Position;
    /**
     * The pixel buffers are sized BottomSizeWidth*BottomSizeHeight. That fits both 360x720
     * portrait and 720x360 landscape, because DisplayModeTraditional swaps the two values.
     */
    public static final int BottomSizeWidth=360;
    public static final int BottomSizeHeight=720;
    /**
     * Each flasher sample is spread over 6 entries, so 120 samples fill FlasherShowDataLength
     * (720) entries.
     */
    public static final int FlasherSonarDataAddVer=6;
    public static final int FlasherShowDataLength=720;
    /**
     * Rows of raw probe history kept for replay by setSaveSonarData.
     */
    public static final int SaveReceiveDataLength=100;
    /**
     * Static, one entry per screen row. It holds the colour-table index of the rightmost (newest)
     * column after each bottom calculation.
     */
    public static int[] flashingBarDataBuff =new int[MaxSonarDataCounts];
    private int ShowScreenWidth;
    private int ShowScreenHeight;
    private int receiveDataPoint;
    private int Sonar1_Bottom_Point;
    private int mBottomDepthRange;
    private int oldDepthRange;
    /**
     * Number of interpolated columns per received packet. Index 0 holds the previous packet's
     * values and index 6 holds the newest.
     */
    public static final int SonarDataAddHor=7;
    /**
     * Screen rows per probe sample: 720/120 = 6 in portrait, 360/120 = 3 in landscape.
     */
    private int SonarDataAddVer;
    /**
     * Capacity of the parallel fish arrays. Detections that arrive while all 70 slots are used are
     * dropped.
     */
    public static final int MaxFishIconCounts=70;
    public static final int FishMoveColumnAfter=22;
    //for the probe Demo data and original sonar data conversion relation
    public static int Demo_Image_Point;
    /**
     * Replaced by reference whenever probe or demo data arrives. CalculationFishImageData reads
     * its fish fields and then zeroes size and depth.
     */
    private ProbeDataInfo mProbeDataInfo = new ProbeDataInfo();
    //for the Normal mode references
    private int[] probeSonarDataSave = new int[MaxSonarDataCounts*ProbeSonarDataLength];
    /**
     * Water depth per history column. The bottom and fish code divide it by 10 against the depth
     * range, so it is stored in tenths of the range unit.
     */
    private int[] probeSonarDepthSave = new int[MaxSonarDataCounts];
    /**
     * Depth range at which each history column was recorded. It is compared with the current range
     * to rescale that column.
     */
    private int[] probeSonarRangeSave = new int[MaxSonarDataCounts];
    //for the Flasher mode references
    private int[] flasherProbeSonarDataSave = new int[ProbeSonarDataLength];
    private int flasherProbeSonarRangeSave;
    private int flasherProbeSonarDepthSave;
    //action stop save image for the SonarImage
    private Bitmap stopFishImg;
    private Bitmap stopBottomImg;
    //interpolated sonar columns between two received probe data sets
    private int[] SonarDataAddBuff = new int[SonarDataAddHor*ProbeSonarDataLength];
    private int[] SonarDataRangeAddBuff = new int[SonarDataAddHor];
    private int[] SonarDataDepthAddBuff = new int[SonarDataAddHor];
    //for the data handle in displayImageDataBuff and the base data buff
    private int[] baseCurrentRangeSonarData = new int[MaxSonarDataCounts*ProbeSonarDataLength]; //桥接数据
    /**
     * Colour-table indices after vertical stretching to ShowScreenHeight rows.
     */
    private int[] displaySonarDataBuff = new int[BottomSizeHeight*BottomSizeWidth]; // 显示数据buf 中间数据
    /**
     * ARGB pixels produced from displaySonarDataBuff through BottomData.DisplayColorPatternBGRA.
     */
    private int[] displayImageDataBuff = new int[BottomSizeHeight*BottomSizeWidth]; // 图片数据buf 最终数据
    private Paint paint;
    private PaintFlagsDrawFilter pfd;
    //for the Flasher data handle
    private int[] flasherBaseCurrentRangeSonarData = new int[ProbeSonarDataLength];
    private int[] flasherDisplaySonarDataBuff = new int[FlasherShowDataLength];
    private int[] flasherDisplayImageDataBuff = new int[FlasherShowDataLength];

    /**
     * Parallel arrays: entries 0..fishCounts-1 hold active fish, oldest first, so index 0 is
     * always the next to leave.
     */
    private int[] fishSizeBuff = new int[MaxFishIconCounts]; //for the save DRAW_FISH_ICON info get from sonar
    private int[] fishFrequencyBuff = new int[MaxFishIconCounts];
    private int[] fishDepthBuff = new int[MaxFishIconCounts];
    /**
     * Horizontal position counter per fish. It starts at 763 and drops by one per fish
     * calculation, in step with the bottom scrolling one column per frame.
     */
    private int[] fishPointBuff = new int[MaxFishIconCounts];
    private int fishCounts;
    /**
     * Working icon of 44x36 = 1584 ARGB pixels. It is rebuilt for every fish before drawing so the
     * depth digits can be stamped into it.
     */
    private int[] onceFishIconBuff = new int[1584]; // 44x36 fish icon
    /**
     * Fish layer, cleared in full on every fish calculation and drawn as its own bitmap before the
     * bottom bitmap.
     */
    private int[] fishImageDataBuff = new int[BottomSizeHeight*BottomSizeWidth]; // 鱼图片数据 buf
    //for the save received sonar data from probe
    private int getSaveReceiveDataPoint;
    /**
     * Set to 1 by setBottomStopUpdate. That blocks every column-consuming branch of the live
     * traditional display.
     */
    private int isUpdateBottom;
    /**
     * Next history row to write. It stays at or below 99 after the shift in
     * setBottomViewReceiveProbeData.
     */
    private int saveReceiveDataIndex;
    /**
     * One past the next history row to replay. It is reset to saveReceiveDataIndex on each saved
     * packet and counts down to 0 as rows are replayed.
     */
    private int getReceiveDataIndex;
    /**
     * Raw probe samples, saved before the dataDiffusing mapping. The mapping is applied when a row
     * is replayed.
     */
    private int[][] saveReceiveSonarDataBuff = new int[SaveReceiveDataLength][ProbeSonarDataLength];
    private int[] saveReceiveSonarDepth = new int[SaveReceiveDataLength];
    private int[] saveReceiveSonarRange = new int[SaveReceiveDataLength];
    //for the fishFound sound play
    private static SoundPool FishFoundSoundPool;
    private static int FishFoundSoundID;
    private static boolean FishFoundSoundFlag;
    public static final double M_PI = Math.PI;

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // The filter clears no flags and adds anti-aliasing and bitmap filtering. The 360x720
        // buffers are scaled to the view size with it.
        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Starts from empty buffers, and sets receiveDataPoint to SonarDataAddHor so live mode
        // consumes no interpolated column until a packet arrives.
        clearBottomData();
        SoundPool.Builder builder = new SoundPool.Builder();
        builder.setMaxStreams(2);// Maximum parallel streams for a SoundPool.
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        // Static pool: each new view builds a new pool and replaces the shared one, releasing the
        // old one.
        if (FishFoundSoundPool != null) {
            FishFoundSoundPool.release();
        }
        FishFoundSoundPool = builder.build();
        // load runs asynchronously. FishFoundSoundFlag stays false, and playFishAlarmSound stays
        // silent, until the listener reports completion.
        FishFoundSoundID = FishFoundSoundPool.load(getContext(), R.raw.fish_alarm, 1);
        FishFoundSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                FishFoundSoundFlag = true;
            }
        });
    }

    /**
     * when view need to be redrawed, will revoke the function
     *
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int displayMode = MainApplication.getInstance().PrefDisplayMode;
        // A zero range draws nothing. This also keeps the later divisions by mBottomDepthRange
        // away from zero.
        mBottomDepthRange = MainInterfaceActivity.currentDisplayDepthRange;//depth
        if (mBottomDepthRange != 0) {
            // Mode 2 draws the flasher dial. Mode 3 only advances the history and demo counters
            // without drawing. Any other mode draws the scrolling picture.
            if (displayMode == 2) {
                DisplayModeFlasher(canvas);
            } else if (displayMode == 3) {
                Sonar1_Bottom_Point ++;
                if (Sonar1_Bottom_Point >= MaxSonarDataCounts) {
                    Sonar1_Bottom_Point = 0;
                }
                Demo_Image_Point ++;
                if (Demo_Image_Point >= BottomData.DemoFrames) {
                    Demo_Image_Point = 0;
                }
            } else {
                DisplayModeTraditional(canvas);
            }
        }
    }


    private void DisplayModeTraditional(Canvas canvas) {
        int k;
        int receiveDataSuccessFlag = 0;
        int addDataIndex = 0;
        // Portrait uses a 360x720 buffer and landscape a 720x360 one. The bitmap is then stretched
        // to the full view rect.
        if (getWidth() < getHeight()) {
            ShowScreenWidth = BottomSizeWidth;
            ShowScreenHeight = BottomSizeHeight;
        } else {
            ShowScreenWidth = BottomSizeHeight;
            ShowScreenHeight = BottomSizeWidth;
        }
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        // Portrait gives 720/120 = 6 rows per sample and landscape 360/120 = 3.
        SonarDataAddVer = ShowScreenHeight / ProbeSonarDataLength;
        int modeSelect = MainApplication.getInstance().PrefModeSelect;
        int displayMode = MainApplication.getInstance().PrefDisplayMode;
        canvas.setDrawFilter(pfd);
        int Comparison_value = 0;
        // Non-zero PrefModeSelect is demo mode. A demo frame is written every draw, even while the
        // screen is stopped; only the bitmaps stop refreshing.
        if (modeSelect != 0) {
            for (int i = 0; i < ProbeSonarDataLength; i++) {
                // Example: a diffused value of 230 becomes 200 and then 230 after the +30 below,
                // 100 becomes 130, and 0 stays 0.
                Comparison_value = BottomData.dataDiffusing[BottomData.DemoImageData[Demo_Image_Point * ProbeSonarDataLength + i]];// color and sensitivity
                if (Comparison_value > 220) {
                    Comparison_value = Comparison_value - 30;
                }
                probeSonarDataSave[i * MaxSonarDataCounts + Sonar1_Bottom_Point] = ((Comparison_value != 0) ? (Comparison_value + 30) : 0);// demo color
                // Demo depth is written inside the sample loop, so the same value is stored 120
                // times.
                probeSonarDepthSave[Sonar1_Bottom_Point] = BottomData.SimulatorDepthBuff[Demo_Image_Point];
            }
            // Demo mode computes fish before bottom. Neither depends on the other's output within
            // one frame.
            CalculationFishImageData();
            CalculationBottomImageData();
            // While running, fresh bitmaps replace the stopped copies so they can be redrawn once
            // the screen is stopped.
            if (MainApplication.getInstance().PrefStopScreen == 0) {
                if (displayMode == 0) {
                    stopFishImg = imageFromRGB(fishImageDataBuff, ShowScreenWidth, ShowScreenHeight);
                    // The fish layer is drawn first, and the bottom bitmap is drawn over it with
                    // the same rect.
                    canvas.drawBitmap(stopFishImg, null, rect, paint);
                }//end if
                stopBottomImg = imageFromRGB(displayImageDataBuff, ShowScreenWidth, ShowScreenHeight);
                canvas.drawBitmap(stopBottomImg, null, rect, paint);
            } else {//if stop screen
                if (displayMode == 0) {
                    if (stopFishImg != null) {
                        canvas.drawBitmap(stopFishImg, null, rect, paint);
                    }
                }
                if (stopBottomImg != null) {
                    canvas.drawBitmap(stopBottomImg, null, rect, paint);
                }
            }
        } else { //modeSelect == 0
            // Live mode takes a new column from one of three sources: the first branch steps
            // receiveDataPoint 1..6 through columns built from the latest packet, the second steps
            // getSaveReceiveDataPoint 1..6 through columns rebuilt from history, and the third
            // loads the next history row. All three are blocked while isUpdateBottom is 1.
            if ((isUpdateBottom != 1) && (receiveDataPoint < SonarDataAddHor-1)) {
                receiveDataPoint++;// receive save data
                addDataIndex = receiveDataPoint;
                receiveDataSuccessFlag = 1;
            } else if ((isUpdateBottom != 1) && (getSaveReceiveDataPoint < SonarDataAddHor-1)) {
                //isUpdateBottom != 1 is stop screen flag
                getSaveReceiveDataPoint++;
                addDataIndex = getSaveReceiveDataPoint;
                receiveDataSuccessFlag = 1;
            } else if ((isUpdateBottom != 1) && (getSaveReceiveDataPoint >= SonarDataAddHor-1)){
                //process the data when get enough line
                if (setSaveSonarData()){
                    receiveDataSuccessFlag = 1;
                }
            }
            // Only a successful pick writes into the circular history and recomputes both layers.
            if (receiveDataSuccessFlag == 1) {//receiveDataSuccessFlag
                for (k = 0; k < ProbeSonarDataLength; k++) {
                    probeSonarDataSave[k * MaxSonarDataCounts + Sonar1_Bottom_Point] = SonarDataAddBuff[addDataIndex *ProbeSonarDataLength + k];
                }
                probeSonarRangeSave[Sonar1_Bottom_Point] = SonarDataRangeAddBuff[addDataIndex];
                probeSonarDepthSave[Sonar1_Bottom_Point] = SonarDataDepthAddBuff[addDataIndex];
                CalculationBottomImageData();
                CalculationFishImageData(); //image data cal
                if (MainApplication.getInstance().PrefStopScreen == 0) {
                    if (displayMode == 0) {
                        stopFishImg = imageFromRGB(fishImageDataBuff, ShowScreenWidth, ShowScreenHeight);
                        canvas.drawBitmap(stopFishImg, null, rect, paint);
                    }
                    stopBottomImg = imageFromRGB(displayImageDataBuff, ShowScreenWidth, ShowScreenHeight);
                    canvas.drawBitmap(stopBottomImg, null, rect, paint);
                } else {//if stop screen
                    if (displayMode == 0) {
                        if (stopFishImg != null) {
                            canvas.drawBitmap(stopFishImg, null, rect, paint);
                        }
                    }
                    if (stopBottomImg != null) {
                        canvas.drawBitmap(stopBottomImg, null, rect, paint);
                    }
                }//end if stop screen
            } else { ////when update
                // No new column: both layers are rebuilt from the current buffers and drawn. This
                // happens whatever PrefStopScreen says.
                if (displayMode == 0) {
                    Bitmap mfishbitmap = imageFromRGB(fishImageDataBuff, ShowScreenWidth, ShowScreenHeight);
                    canvas.drawBitmap(mfishbitmap, null, rect, paint);
                }
                Bitmap mbitmap = imageFromRGB(displayImageDataBuff, ShowScreenWidth, ShowScreenHeight);
                canvas.drawBitmap(mbitmap, null, rect, paint);
            }
        }//end if modeSelect
    }


    // bottom data cal
    private void CalculationBottomImageData() {
        int i;
        int Ultimate_Depth_Point = 0;
        int Depth_point;
        int k;
        int x;
        int y;
        int Max_probe_sonar_data;
        int Comparison_value = 0;
        int Temp_bottom_sonar_data;
        int currentDepthRange;
        int addCount = 0;
        // Scratch column of 120 values, reallocated on every call.
        int[] BottomData1X3 = new int[ProbeSonarDataLength];
        int modeSelect = MainApplication.getInstance().PrefModeSelect;
        int displayMode = MainApplication.getInstance().PrefDisplayMode;
        int zoomMode = MainApplication.getInstance().PrefZoomMode;
        // Threshold subtracted from every sample. Example: sensitivity 70 gives 30, so a sample of
        // 130 becomes 100 and a sample of 25 becomes 0.
        i = 100 - MainApplication.getInstance().PrefSensitivity;// for height color
        int enlarge_selected_process_data_x = 0;
        // Offsets above 120 fall back to EnlargeMidPosition.
        if (BottomView.enlarge_Position <= ProbeSonarDataLength) {
            enlarge_selected_process_data_x = BottomView.enlarge_Position;
        } else {
            enlarge_selected_process_data_x = EnlargeMidPosition;
        }
        //cloum
        Depth_point = MaxSonarDataCounts - ShowScreenWidth + Sonar1_Bottom_Point;
        Depth_point++;
        if (Depth_point >= MaxSonarDataCounts) {
            Depth_point = Depth_point - MaxSonarDataCounts;
        }
        for (x = 0; x < ShowScreenWidth; x ++) {//x columns
            if (modeSelect == 0) {
                // Live columns use the range they were recorded at. Demo columns are treated as
                // recorded at the current range, so they are never rescaled.
                currentDepthRange = probeSonarRangeSave[Depth_point];//
            } else {
                currentDepthRange = mBottomDepthRange;
            }
            k = 0;
            // Same range: each sample is only thresholded and copied.
            if (mBottomDepthRange == currentDepthRange) {
                for (y = 0; y < ProbeSonarDataLength; y++) {
                    Max_probe_sonar_data = probeSonarDataSave[y * MaxSonarDataCounts + Depth_point];
                    if (Max_probe_sonar_data <= i) {
                        BottomData1X3[y] = 0;
                    } else {
                        BottomData1X3[y] = Max_probe_sonar_data - i;
                    }
                }
            } else if (mBottomDepthRange <= currentDepthRange) {
                Ultimate_Depth_Point = 0;
                addCount = 0;
                // k is the number of output rows the whole recorded column would span at the
                // current range.
                k = (currentDepthRange * ProbeSonarDataLength) / mBottomDepthRange;
                for (y = 0; y < ProbeSonarDataLength; y ++) {
                    Comparison_value = probeSonarDataSave[y * MaxSonarDataCounts + Depth_point];
                    if (Comparison_value <= i) {
                        Comparison_value = 0;
                    } else {
                        Comparison_value -= i;
                    }
                    addCount += 1;
                    Temp_bottom_sonar_data = k * addCount / ProbeSonarDataLength;
                    while (Ultimate_Depth_Point < Temp_bottom_sonar_data) {
                        if (Ultimate_Depth_Point < ProbeSonarDataLength) {
                            BottomData1X3[Ultimate_Depth_Point++] = Comparison_value;
                        } else {
                            break;
                        }
                    }//end while
                    if (Ultimate_Depth_Point >= ProbeSonarDataLength) {
                        break;
                    }
                }//end for
            }else {//if(currentDepthRange < mBottomDepthRange)
                Ultimate_Depth_Point = 0;
                addCount = 0;
                k = (currentDepthRange * ProbeSonarDataLength) / mBottomDepthRange;
                for (y = 0; y < ProbeSonarDataLength; y ++) {
                    Comparison_value = probeSonarDataSave[y * MaxSonarDataCounts + Depth_point];
                    if (Comparison_value <= i) {
                        Comparison_value = 0;
                    } else {
                        Comparison_value -= i;
                    }
                    addCount += 1;
                    Temp_bottom_sonar_data = k * addCount / ProbeSonarDataLength;
                    while (Ultimate_Depth_Point < Temp_bottom_sonar_data) {
                        BottomData1X3[Ultimate_Depth_Point++] = Comparison_value;
                    }//end while
                }//end for
                while (Ultimate_Depth_Point < ProbeSonarDataLength) {
                    BottomData1X3[Ultimate_Depth_Point++] = 0;
                }
            }//end if mBottomDepthRange <= currentDepthRange
            //Imagedata
            if (displayMode == 0) {
                y = probeSonarDepthSave[Depth_point]; //from sonar
                if (modeSelect == 1) {
                    // Demo depths are rescaled by the current range over 12 before use.
                    y = (mBottomDepthRange * y) / 12;
                }//x columns
                // Converts the depth in tenths to a row. Example: depth 55 with range 10 gives
                // 55*120/10/10 = 66.
                Ultimate_Depth_Point = ((y * ProbeSonarDataLength) / mBottomDepthRange) / 10;
                if (Ultimate_Depth_Point < ProbeSonarDataLength) {
                    int ultimate_Depth_Point = Ultimate_Depth_Point;
                    int vacated_Depth_Point=0;
                    // From the bottom row upward, while the row is stronger than the threshold
                    // chosen by the sensitivity value, each row above is reduced by an increasing
                    // entry of BottomDepthLineUpClearData.
                    while (BottomData1X3[ultimate_Depth_Point] > BottomData.BottomDepthLineThresholdData[i]) {
                        // Reaching row 0 stops the walk.
                        if (ultimate_Depth_Point == 0) {
                            break;
                        } else {
                            ultimate_Depth_Point--;
                            Temp_bottom_sonar_data= BottomData.BottomDepthLineUpClearData[vacated_Depth_Point];
                            if (BottomData1X3[ultimate_Depth_Point] >= Temp_bottom_sonar_data) {
                                BottomData1X3[ultimate_Depth_Point] -= Temp_bottom_sonar_data;
                            } else {
                                // A row that would go negative is set to 0 and ends the walk.
                                BottomData1X3[ultimate_Depth_Point] = 0;
                                break;
                            }
                            vacated_Depth_Point++;
                            // At most 11 rows above the bottom are reduced.
                            if (vacated_Depth_Point>10) {
                                break;
                            }
                        }
                    }//end while
                    // Every row above where the walk stopped is cleared.
                    while (ultimate_Depth_Point != 0) {
                        ultimate_Depth_Point--;
                        BottomData1X3[ultimate_Depth_Point] = 0;
                    }
                    k = 0;
                } else {//if(Ultimate_Depth_Point >= ProbeSonarDataLength)
                    for (k = 0; k < ProbeSonarDataLength; k++) {
                        BottomData1X3[k] = 0;
                    }
                }//end if continue to Depth_Line_Detection_AD=1
            }
            //for the Zooming Algorithm data process
            
            if (zoomMode == 1) {
                k = 0;
                for (y = 0; y < EnlargeDataLength; y ++) {
                    Comparison_value = BottomData1X3[y + enlarge_selected_process_data_x];
                    baseCurrentRangeSonarData[(k++) * ShowScreenWidth + x] = Comparison_value;
                    baseCurrentRangeSonarData[(k++) * ShowScreenWidth + x] = Comparison_value;
                }
            } else {//zoomMode = 0;
                for (y = 0; y < ProbeSonarDataLength; y++) {
                    baseCurrentRangeSonarData[y * ShowScreenWidth + x] = BottomData1X3[y];
                }
            }
            //new bottom data go ahead end
            Depth_point++;// go ahead
            if (Depth_point >= MaxSonarDataCounts) {
                Depth_point = 0;
            }
        }//end 0<x
        // Spreads the 120 samples over ShowScreenHeight rows by linear blending across
        // SonarDataAddVer rows per step, offset by half a step. Rows above the first sample fade
        // up from 0, and rows below the last sample fade to 0.
        for (x = 0; x < ShowScreenWidth; x++) {
            for (y = 0; y < ProbeSonarDataLength; y++) {
                if (y != 0) {
                    i = baseCurrentRangeSonarData[(y - 1) * ShowScreenWidth + x];
                    k = baseCurrentRangeSonarData[y * ShowScreenWidth + x];
                    // Portrait example (6 rows per sample): sample pair 0-1 fills rows 3..8 and
                    // pair 118-119 fills rows 711..716.
                    for (int j = 0; j < SonarDataAddVer; j++) {
                        displaySonarDataBuff[((y - 1) * SonarDataAddVer + j + SonarDataAddVer / 2) * ShowScreenWidth + x] = i + (k - i) * j / SonarDataAddVer;
                    }//end for j
                    // The last sample fades to zero over the remaining rows. Portrait: i = 3, rows
                    // 717..719 get k, 2k/3 and k/3. Landscape: i = 2, rows 358..359 get k and k/2.
                    if (y == (ProbeSonarDataLength-1)) {
                        k = baseCurrentRangeSonarData[y * ShowScreenWidth + x];
                        i = SonarDataAddVer / 2;
                        if (SonarDataAddVer % 2 != 0) {
                            i += 1;
                        }//end if mod
                        for (int m = i; m >= 1; m --) {
                            displaySonarDataBuff[(ShowScreenHeight - m) * ShowScreenWidth + x] = k + ((0 - k) * (i-m) / i);
                        }//end for m
                    }//end if y
                } else {//if (y == 0)
                    // Rows above the first blended row fade up from 0. Portrait rows 0..2 get k/4,
                    // k/2 and 3k/4; landscape row 0 gets k/2.
                    k = baseCurrentRangeSonarData[y * ShowScreenWidth + x];
                    i = SonarDataAddVer / 2;
                    for(int m = 0;m < i;m++) {
                        displaySonarDataBuff[x + m * ShowScreenWidth] = k * (m + 1) / (i + 1);
                    }//end for
                }
            }
        } //end for  for the bottom line extend to the screen
        for (y = 0; y < ShowScreenHeight; y++) {
            k = y * ShowScreenWidth;
            for (x = 0; x < ShowScreenWidth; x++) {
                Comparison_value = displaySonarDataBuff[k + x];
                // Every stretched value is an index into the colour table, so it must stay inside
                // that table.
                displayImageDataBuff[k + x] = BottomData.DisplayColorPatternBGRA[Comparison_value];
            }
            // After the inner loop Comparison_value holds the rightmost (newest) column's value
            // for row y.
            flashingBarDataBuff[y] = Comparison_value;
        }//end for ShowScreenHeight
        // The history pointer advances after the frame is built, so the next frame writes into the
        // column that was the oldest shown here.
        Sonar1_Bottom_Point++;// go ahead
        if (Sonar1_Bottom_Point >= MaxSonarDataCounts) {
            Sonar1_Bottom_Point = 0;
        }
        Demo_Image_Point ++;
        if (Demo_Image_Point >= BottomData.DemoFrames) {
            Demo_Image_Point = 0;
        }
    }

    private void CalculationFishImageData() {
        int x;
        int y;
        int i;
        int modeSelect = MainApplication.getInstance().PrefModeSelect;
        int displayMode = MainApplication.getInstance().PrefDisplayMode;
        int zoomMode = MainApplication.getInstance().PrefZoomMode;
        int fishAlarm = MainApplication.getInstance().PrefFishAlarm;
        int showFish = 0;
        int PrefFishIconS = MainApplication.getInstance().PrefFishIconS;
        int PrefFishIconM = MainApplication.getInstance().PrefFishIconM;
        int PrefFishIconL = MainApplication.getInstance().PrefFishIconL;
        int PrefFishIconG = MainApplication.getInstance().PrefFishIconG;
        int DRAW_FISH_X_POSITION = 0;
        int DRAW_FISH_Y_POSITION;
        int enlargePosition = BottomView.enlarge_Position;
        // The detection is read from the current ProbeDataInfo and its size and depth are zeroed
        // there, so it is added only once.
        int mprobeFishSize = mProbeDataInfo.getProbeFishSize();
        int mprobeFishDepth = mProbeDataInfo.getProbeFishDepth();
        int mprobeFishFrequency = mProbeDataInfo.getProbeFrequency();
        mProbeDataInfo.setProbeFishSize(0);
        mProbeDataInfo.setProbeFishDepth(0);
        // The whole fish layer is cleared, so only the fish drawn below appear in this frame.
        for (x = 0; x < BottomSizeHeight * BottomSizeWidth; x++) {
            fishImageDataBuff[x] = 0;
        }
        if (fishCounts > 0) {
            // Every fish moves one column left per call, matching the bottom scroll of one column
            // per frame.
            for (x = 0; x < fishCounts; x++) {
                fishPointBuff[x]--;
            }
            // At most one fish, the oldest at index 0, leaves per call. The shift also copies slot
            // 69 into 68.
            if (fishPointBuff[0] <= 0) {
                fishCounts--;
                for (x = 0; x < (MaxFishIconCounts - 1); x++) {
                    fishSizeBuff[x] = fishSizeBuff[x + 1];
                    fishDepthBuff[x] = fishDepthBuff[x + 1];
                    fishFrequencyBuff[x] = fishFrequencyBuff[x + 1];
                    fishPointBuff[x] = fishPointBuff[x + 1];
                }//end for
            }//end if fishPointBuff[0] <= 0
        }//end if fishCounts > 0
        // A detection needs both a size and a depth above zero.
        if ((mprobeFishSize > 0) && (mprobeFishDepth > 0)) {//
            if (fishCounts < MaxFishIconCounts) {
                if (fishCounts != 0) {
                    // The last fish started at 763, so a new one is accepted only after it has
                    // moved at least 22 columns (763-22 = 741 < 742). Otherwise the detection is
                    // dropped.
                    if (fishPointBuff[fishCounts - 1] < 742) {
                        fishSizeBuff[fishCounts] = mprobeFishSize;
                        fishDepthBuff[fishCounts] = mprobeFishDepth;
                        fishFrequencyBuff[fishCounts] = mprobeFishFrequency;
                        // 763 puts a new icon's left edge at the right screen edge: 763-44 = 719
                        // in landscape, and 763-360-44 = 359 in portrait.
                        fishPointBuff[fishCounts] = 763;
                        fishCounts += 1;
                        // The alarm plays only in display mode 0 and only when the icon for that
                        // size class (1 to 4) is enabled.
                        if (fishAlarm == 1 && (displayMode == 0)) {
                            {
                                if (mprobeFishSize == 1) {
                                    if (PrefFishIconS == 1) { // s for small
                                        playFishAlarmSound();
                                    }
                                } else if (mprobeFishSize == 2) { // m for med
                                    if (PrefFishIconM == 1) {
                                        playFishAlarmSound();
                                    }
                                } else if (mprobeFishSize == 3) { //l for large
                                    if (PrefFishIconL == 1) {
                                        playFishAlarmSound();
                                    }
                                } else if (mprobeFishSize == 4) { //g for giant
                                    if (PrefFishIconG == 1) {
                                        playFishAlarmSound();
                                    }
                                }
                            }
                        } //fishalarm
                    } //fishPointBuff
                } else {
                    ///when fishCounts == 0
                    fishSizeBuff[fishCounts] = mprobeFishSize;
                    fishDepthBuff[fishCounts] = mprobeFishDepth;
                    fishFrequencyBuff[fishCounts] = mprobeFishFrequency;
                    fishPointBuff[fishCounts] = 763;
                    //for draw the icon when current need to update
                    fishCounts += 1;
                    if (fishAlarm == 1 && (displayMode == 0)) {
                        {
                            if (mprobeFishSize == 1) {
                                if (PrefFishIconS == 1) {
                                    playFishAlarmSound();
                                }
                            } else if (mprobeFishSize == 2) { // m 鱼饵鱼
                                if (PrefFishIconM == 1) {
                                    playFishAlarmSound();
                                }
                            } else if (mprobeFishSize == 3) { //l
                                if (PrefFishIconL == 1) {
                                    playFishAlarmSound();
                                }
                            } else if (mprobeFishSize == 4) { //giant
                                if (PrefFishIconG == 1) {
                                    playFishAlarmSound();
                                }
                            }
                        }
                    } //fishalarm
                } //
            }//end if fishCounts < MaxFishIconCounts
        }//end if mprobeFishSize mprobeFishDepth
        // A fish is drawn only when its size is 1 to 4 and that size's icon preference is 1.
        for (x = 0; x < fishCounts; x++) {
            showFish = 0;
            if (fishSizeBuff[x] == 1) { //small
                if (PrefFishIconS == 1) {
                    showFish = 1;
                }
            } else if (fishSizeBuff[x] == 2) { // med
                if (PrefFishIconM == 1) {
                    showFish = 1;
                }
            } else if (fishSizeBuff[x] == 3) { //larg
                if (PrefFishIconL == 1) {
                    showFish = 1;
                }
            } else if (fishSizeBuff[x] == 4) { //giant
                if (PrefFishIconG == 1) {
                    showFish = 1;
                }
            }
            if (showFish == 1){ 
                // Zoom shows half the range, starting at halfDepthRange*enlargePosition/60.
                // Example: range 20 and offset 30 give a window from 5 to 15.
                if (zoomMode == 1) {
                    int halfDepthRange = mBottomDepthRange / 2;
                    int enlargeTop = halfDepthRange * enlargePosition / EnlargeDataLength;
                    int enlargeBottom = halfDepthRange + enlargeTop;
                    DRAW_FISH_Y_POSITION = -30;
                    if (modeSelect == 0) {
                        // Live depths are used as stored. Demo depths are first rescaled by
                        // range/12, and the rescaled value is also the one printed on the icon.
                        ChangeFishImageBuff(fishSizeBuff[x], fishDepthBuff[x], fishFrequencyBuff[x]);
                        y = fishDepthBuff[x];
                    } else {
                        y = (fishDepthBuff[x] * mBottomDepthRange) / 12;
                        ChangeFishImageBuff(fishSizeBuff[x], y, fishFrequencyBuff[x]);
                    }
                    // only fish below the top of the enlarged window get a position
                    if (y > enlargeTop * 10) {
                        // Example: range 20, offset 30, depth 100 in a 720-row screen gives
                        // (100-50)*72/10 = 360, the middle row. Fish above the window keep -30 and
                        // are clipped off the top.
                        DRAW_FISH_Y_POSITION = (y - enlargeTop * 10) * (ShowScreenHeight / 10) / (enlargeBottom - enlargeTop);
                    }
                } else if (modeSelect == 0) {
                    ChangeFishImageBuff(fishSizeBuff[x], fishDepthBuff[x], fishFrequencyBuff[x]);
                    // Example: depth 55, range 10 and 720 rows give 55*720/100 = 396.
                    DRAW_FISH_Y_POSITION = (fishDepthBuff[x] * ShowScreenHeight) / (mBottomDepthRange * 10);
                } else {
                    y = (fishDepthBuff[x] * mBottomDepthRange) / 12;
                    ChangeFishImageBuff(fishSizeBuff[x], y, fishFrequencyBuff[x]);
                    DRAW_FISH_Y_POSITION = (y * ShowScreenHeight) / (mBottomDepthRange * 10);
                }//end if zoomMode
                if (ShowScreenWidth > ShowScreenHeight) {
                    DRAW_FISH_X_POSITION = fishPointBuff[x];
                } else {
                    // Positions count from a 720-wide strip. In portrait, 360 columns are
                    // subtracted so the icon enters at the right edge of the narrower screen.
                    DRAW_FISH_X_POSITION = fishPointBuff[x] - (ShowScreenHeight - ShowScreenWidth);
                }//end if ShowScreenWidth
                // The computed point becomes the icon's lower-right corner.
                DRAW_FISH_X_POSITION -= 44;
                DRAW_FISH_Y_POSITION -= 36;
                // Icons are drawn while any of their 44 columns can still be on screen. Per-pixel
                // clipping in DrawPointToFishImageBuff handles the rest.
                if (DRAW_FISH_X_POSITION > (-44)) {
                    for (y = 0; y < 36; y++) { //height
                        for (i = 0; i < 44; i++) { //width
                            DrawPointToFishImageBuff(DRAW_FISH_X_POSITION + i, DRAW_FISH_Y_POSITION + y, onceFishIconBuff[(y * 44 + i)]);
                        }//end for i
                    }//end for y
                }//end if fish position
            }//end if
        } //end for x
    }


    /**
     * 画鱼
     *
     * @param x     x轴
     * @param y     y轴
     * @param color 画的颜色
     */
    private void DrawPointToFishImageBuff(int x, int y, int color) {
        // Pixels outside the current ShowScreenWidth x ShowScreenHeight area are skipped, so icons
        // can hang off any edge.
        if ((x < 0) || (y < 0)) {
            return;
        }
        if ((x >= ShowScreenWidth) || (y >= ShowScreenHeight)) {
            return;
        }
        // Pixels with a zero alpha byte leave the layer unchanged, so only the icon's opaque parts
        // are copied.
        if ((color & 0xFF000000) != 0) {
            fishImageDataBuff[y * ShowScreenWidth + x] = color;
        }
    }

    /**
     * 更改鱼显示
     *
     * @param fishSize 鱼的大小
     * @param y_data   y轴
     * @param freq_flag 是否是红鱼
     */
    private void ChangeFishImageBuff(int fishSize, int y_data, int freq_flag) {
        // icon is 44x36, each depth digit is 13x16 (208 values per digit)
        int i;
        int j;
        int ii;
        int tempdata1;
        int tempdata2;
        int tempdata3;
        int tempdata4;
        int units = MainApplication.getInstance().PrefUnits;
        // A non-zero PrefUnits divides the value by 3.28, truncating, before the digits are taken.
        if (units != 0) {
            y_data = (int) (y_data / 3.28);
        }
        // Splits the value into thousands, hundreds, tens and ones digits. Each digit picks a
        // 13x16 glyph at digit*208 in the glyph table.
        tempdata1 = y_data / 1000;
        tempdata2 = (y_data % 1000) / 100;
        tempdata3 = (y_data % 100) / 10;
        tempdata4 = y_data % 10;
        // freq_flag 1 selects the red icon set. Any size other than 1 to 3 uses the black icon 0
        // in both sets.
        if (freq_flag == 1) { // red icons
            if (fishSize == 1) { // on behalf small
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconRedData.fishIconred44_36_1[i];
                }//end for FishIconLength
            } else if (fishSize == 2) { // m for med
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconRedData.fishIconred44_36_2[i];
                }
            } else if (fishSize == 3) { // l for large
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconRedData.fishIconred44_36_3[i];
                }
            } else { // giant use the default only
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconData.fishIcon44_36_0[i];
                }
            }
            // Values below 100 are stamped as tens digit, glyph 10 and ones digit at columns 5, 18
            // and 26. Example: 55 becomes 5, glyph 10, 5.
            if (tempdata1 == 0) { // 0000~0999
                if (tempdata2 == 0) { // 000~099
                    i = tempdata3;
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 5 + j] = FishDepthNumData.fishDepthnum13_16red[(i * 208) + (ii * 13) + j];
                        }
                    }
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 8; j++) { // for column
                            // Glyph 10 is copied only 8 of its 13 columns wide so the ones digit
                            // fits at column 26.
                            onceFishIconBuff[(ii * 44) + 18 + j] = FishDepthNumData.fishDepthnum13_16red[(10 * 208) + (ii * 13) + j];
                        }
                    }
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 26 + j] = FishDepthNumData.fishDepthnum13_16red[(tempdata4 * 208) + (ii * 13) + j];
                        }
                    }
                } else { // tempdata2 != 0
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 9 + j] = FishDepthNumData.fishDepthnum13_16red[(tempdata2 * 208) + (ii * 13) + j];
                        }
                    }
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 22 + j] = FishDepthNumData.fishDepthnum13_16red[(tempdata3 * 208) + (ii * 13) + j];
                        }
                    }
                }// end if tempdata2
            } else { // tempdata1 != 0
                for (ii = 0; ii < 16; ii++) { // for row
                    for (j = 0; j < 13; j++) { // for column
                        onceFishIconBuff[(ii * 44) + 2 + j] = FishDepthNumData.fishDepthnum13_16red[(tempdata1 * 208) + (ii * 13) + j];
                    }
                }
                for (ii = 0; ii < 16; ii++) { // for row
                    for (j = 0; j < 13; j++) { // for column
                        onceFishIconBuff[(ii * 44) + 15 + j] = FishDepthNumData.fishDepthnum13_16red[(tempdata2 * 208) + (ii * 13) + j];
                    }
                }
                for (ii = 0; ii < 16; ii++) { // for row
                    for (j = 0; j < 13; j++) { // for column
                        onceFishIconBuff[(ii * 44) + 28 + j] = FishDepthNumData.fishDepthnum13_16red[(tempdata3 * 208) + (ii * 13) + j];
                    }
                }
            }
        } else { // black icons
            if (fishSize == 1) { // s for small
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconData.fishIcon44_36_1[i];
                }//end for FishIconLength
            } else if (fishSize == 2) { // m for med
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconData.fishIcon44_36_2[i];
                }
            } else if (fishSize == 3) { // l for large
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconData.fishIcon44_36_3[i];
                }
            } else { // giant f 巨无霸
                for (i = 0; i < 1584; i++) {
                    onceFishIconBuff[i] = FishIconData.fishIcon44_36_0[i];
                }
            }
            if (tempdata1 == 0) { // 0000~0999
                if (tempdata2 == 0) { // 000~099
                    i = tempdata3;
                    for (ii = 0; ii < 16; ii++) {
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 5 + j] = FishDepthNumData.fishDepthnum13_16black[(i * 208) + (ii * 13) + j];
                        }
                    }
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 8; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 18 + j] = FishDepthNumData.fishDepthnum13_16black[(10 * 208) + (ii * 13) + j];
                        }
                    }
                    i = tempdata4;
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 26 + j] = FishDepthNumData.fishDepthnum13_16black[(i * 208) + (ii * 13) + j];
                        }
                    }
                } else { // tempdata2 != 0
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 9 + j] = FishDepthNumData.fishDepthnum13_16black[(tempdata2 * 208) + (ii * 13) + j];
                        }
                    }
                    for (ii = 0; ii < 16; ii++) { // for row
                        for (j = 0; j < 13; j++) { // for column
                            onceFishIconBuff[(ii * 44) + 22 + j] = FishDepthNumData.fishDepthnum13_16black[(tempdata3 * 208) + (ii * 13) + j];
                        }
                    }
                }// end if tempdata2
            } else { // tempdata1 != 0
                for (ii = 0; ii < 16; ii++) { // for row
                    for (j = 0; j < 13; j++) { // for column
                        onceFishIconBuff[(ii * 44) + 2 + j] = FishDepthNumData.fishDepthnum13_16black[(tempdata1 * 208) + (ii * 13) + j];
                    }
                }
                for (ii = 0; ii < 16; ii++) { // for row
                    for (j = 0; j < 13; j++) { // for column
                        onceFishIconBuff[(ii * 44) + 15 + j] = FishDepthNumData.fishDepthnum13_16black[(tempdata2 * 208) + (ii * 13) + j];
                    }
                }
                for (ii = 0; ii < 16; ii++) { // for row
                    for (j = 0; j < 13; j++) { // for column
                        onceFishIconBuff[(ii * 44) + 28 + j] = FishDepthNumData.fishDepthnum13_16black[(tempdata3 * 208) + (ii * 13) + j];
                    }
                }
            }
        }
    }

    /**
     * 平模式Flasher
     *
     * @param canvas
     */
    private void DisplayModeFlasher(Canvas canvas) {
        int modeSelect = MainApplication.getInstance().PrefModeSelect;
        int k;
        // Demo flasher: a new demo column is built and drawn while running. While stopped, the
        // last computed colours are redrawn.
        if (modeSelect == 1) {
                if (MainApplication.getInstance().PrefStopScreen == 0) {
                    for (k = 0; k < ProbeSonarDataLength; k++) {
                        int Comparison_value = BottomData.dataDiffusing[BottomData.DemoImageData[Demo_Image_Point * ProbeSonarDataLength + k]];// color and sensitivity
                        if (Comparison_value > 220) {
                            Comparison_value = Comparison_value - 30;
                        }
                        flasherProbeSonarDataSave[k] = ((Comparison_value != 0) ? (Comparison_value + 30) : 0);// demo color
                        flasherProbeSonarDepthSave = BottomData.SimulatorDepthBuff[Demo_Image_Point];
                    }
                    CalculationFlasherData();
                    DrawFlasher(canvas);
                } else {
                    DrawFlasher(canvas);
                }
        } else {
                // Live flasher checks only PrefStopScreen, not isUpdateBottom, and never replays
                // history. Once receiveDataPoint reaches 6, the same column is recomputed each
                // frame until a new packet resets it.
                if (MainApplication.getInstance().PrefStopScreen == 0) {
                    if (receiveDataPoint < SonarDataAddHor-1) {
                        receiveDataPoint++;
                        for (k = 0; k < ProbeSonarDataLength; k++) {
                            flasherProbeSonarDataSave[k] = SonarDataAddBuff[receiveDataPoint *ProbeSonarDataLength + k];
                        }
                        flasherProbeSonarRangeSave = SonarDataRangeAddBuff[receiveDataPoint];
                        flasherProbeSonarDepthSave = SonarDataDepthAddBuff[receiveDataPoint];
                    }
                    CalculationFlasherData();
                    DrawFlasher(canvas);
                } else {
                    DrawFlasher(canvas);
                }
        }
    }

    /**
     * FLasher 图像 数据处理
     */
    private void CalculationFlasherData() {
        int x;
        int j;
        int k;
        int m;
        int baseFlasherData;
        int currentFlasherDeepRange;
        int resultFlasherData;
        int modeSelect = MainApplication.getInstance().PrefModeSelect;
        // Same sensitivity threshold as the traditional display.
        int X = 100 - MainApplication.getInstance().PrefSensitivity;
        if (modeSelect == 0) {
            currentFlasherDeepRange = flasherProbeSonarRangeSave;
        } else {
            currentFlasherDeepRange = mBottomDepthRange;        }
        // Same-range case: samples are only thresholded.
        if (mBottomDepthRange == currentFlasherDeepRange) {
            for (x = 0; x < ProbeSonarDataLength; x ++) {
                baseFlasherData = flasherProbeSonarDataSave[x];
                if (baseFlasherData <= X) {
                    resultFlasherData = 0;
                } else {
                    resultFlasherData = baseFlasherData - X;
                }
                flasherBaseCurrentRangeSonarData[x] = resultFlasherData;
            }
        } else if (mBottomDepthRange <= currentFlasherDeepRange) {
            currentFlasherDeepRange = (currentFlasherDeepRange * ProbeSonarDataLength) / mBottomDepthRange;
            x = 0;
            for (j = 0; j < ProbeSonarDataLength; j++) {
                baseFlasherData = flasherProbeSonarDataSave[j];
                if (baseFlasherData <= X) {
                    resultFlasherData = 0;
                } else {
                    resultFlasherData = baseFlasherData - X;
                }
                m = (currentFlasherDeepRange * (j + 1)) / ProbeSonarDataLength;
                while (x < m) {
                    if (x < ProbeSonarDataLength) {
                        flasherBaseCurrentRangeSonarData[x++] = resultFlasherData;
                    } else {
                        break;
                    }
                }
                if (x >= ProbeSonarDataLength) {
                    break;
                }
            }
        }//end if(range == size)
        else {//currentRange < mBottomDepthRange
            currentFlasherDeepRange = (currentFlasherDeepRange * ProbeSonarDataLength) / mBottomDepthRange;
            x = 0;
            for (j = 0; j < ProbeSonarDataLength; j++) {
                baseFlasherData = flasherProbeSonarDataSave[j];
                if (baseFlasherData <= X) {
                    resultFlasherData = 0;
                } else {
                    resultFlasherData = baseFlasherData - X;
                }
                m = (currentFlasherDeepRange * (j + 1)) / ProbeSonarDataLength;
                while (x < m) {
                    flasherBaseCurrentRangeSonarData[x++] = resultFlasherData;
                }
            }
            for (; x < ProbeSonarDataLength; x ++) {
                flasherBaseCurrentRangeSonarData[x] = 0;
            }
        }//end if currentRange > size
        // Stretches 120 samples to 720 entries exactly as the portrait traditional display does:
        // entries 0..2 fade in, 3..716 blend neighbouring samples, and 717..719 fade out.
        for (x = 0; x < ProbeSonarDataLength; x++) {
            if (x != 0) {
                m = flasherBaseCurrentRangeSonarData[x - 1];
                j = flasherBaseCurrentRangeSonarData[x];
                for (k = 0; k < FlasherSonarDataAddVer; k ++) {
                    flasherDisplaySonarDataBuff[(x - 1) * FlasherSonarDataAddVer + k + FlasherSonarDataAddVer/2] = m + (j - m) * k / FlasherSonarDataAddVer;
                }//end for j
                if (x == ProbeSonarDataLength-1) {
                    j = flasherBaseCurrentRangeSonarData[x];
                    m = FlasherSonarDataAddVer / 2;
                    for (k = m; k >= 1; k--) {
                        flasherDisplaySonarDataBuff[FlasherShowDataLength - k] = j + ((0 - j) * (m - k) / m);
                    }//end for m
                }//end if y
            }//end if x != 0
            else { //x ==0
                j = flasherBaseCurrentRangeSonarData[x];
                for (k = 0; k < FlasherSonarDataAddVer/2; k ++) {
                    flasherDisplaySonarDataBuff[k] = j * (k + 1) / (FlasherSonarDataAddVer/2 + 1);
                }
            }
        }
        for (x = 0; x < FlasherShowDataLength; x++) {
            resultFlasherData = flasherDisplaySonarDataBuff[x];
            // Each entry becomes the colour of one dial spoke.
            flasherDisplayImageDataBuff[x] = BottomData.DisplayColorPatternBGRA[resultFlasherData];
        }
        // The shared history pointer is advanced here as well, wrapping at 720 like
        // MaxSonarDataCounts.
        Sonar1_Bottom_Point ++;
        if (Sonar1_Bottom_Point >= FlasherShowDataLength) {
            Sonar1_Bottom_Point = 0;
        }
        Demo_Image_Point ++;
        if (Demo_Image_Point >= BottomData.DemoFrames) {
            Demo_Image_Point = 0;
        }
    }

    /**
     * 画圆弧表达式
     */

    private void DrawFlasher(Canvas canvas) {
        int viewW = getWidth();
        int viewH = getHeight();
        Point center = new Point(viewW / 2, viewH / 2);
        // Example: a 1080x1920 view gives an outer radius of 486 and an inner radius of 345.
        float baseR = Math.min(viewW, viewH);
        int distance1 = (int) (baseR * flasherBigCircleScale);
        int distance2 = (int) (baseR * flasherSmallCircleScale);
        // A local 10-pixel stroke Paint is used here. It shadows the field, so the bitmap paint is
        // not changed.
        Paint paint = new Paint();
        paint.setStrokeWidth(10f);
        // Entry i becomes a radial line between the two radii at angle flasherAngle720[i],
        // coloured by that entry.
        for (int i = 0; i < FlasherShowDataLength; i++) {
            int col = flasherDisplayImageDataBuff[i];
            paint.setColor(col);
            Point pos2 = calcCircleCoordinateWithCenter(center, BottomData.flasherAngle720[i], distance2);
            Point pos1 = calcCircleCoordinateWithCenter(center, BottomData.flasherAngle720[i], distance1);
            canvas.drawLine(pos2.x, pos2.y, pos1.x, pos1.y, paint);
        }
    }

    /*************************************** base ********************************************/
    /**
     * @param center   圆心
     * @param perDegree 角度
     * @param R        半径
     * @return 点的坐标
     */
    private Point calcCircleCoordinateWithCenter(Point center, double perDegree, int R) {
        // Angles are in degrees, measured counter-clockwise from the positive x axis. y is
        // subtracted because screen y grows downward. Example: 90 degrees, R 100, centre (540,
        // 960) gives (540, 860).
        double b = R * Math.cos(M_PI * perDegree / 180);
        double c = R * Math.sin(M_PI * perDegree / 180);
        return new Point(center.x + (int) (b), center.y - (int) (c));
    }

    /**
     * bitmap转换
     *
     * @param bmp
     * @param mWidth
     * @param mHeight
     * @return bitmap
     */
    private Bitmap imageFromRGB(int[] bmp, int mWidth, int mHeight) {
        // A new bitmap is allocated on every call. The row stride equals mWidth, so the first
        // mWidth*mHeight entries of bmp are copied in row order.
        Bitmap mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        mBitmap.setPixels(bmp, 0, mWidth, 0, 0, mWidth, mHeight);
        return mBitmap;
    }

    /**
     * 锁住正面播放
     *
     * @param state
     */
    public void setBottomStopUpdate(int state) {
        // Any state other than 1 resumes updates.
        if (state == 1) {
            isUpdateBottom = 1;
        } else {
            isUpdateBottom = 0;
        }
    }


    /**
     * 接受所有探头传进来的数据
     *
     * @param mProbeInfo
     */
    public void setBottomViewReceiveProbeData( ProbeDataInfo mProbeInfo) {
        int  j;
        int  k;
        int  y=0;

        // The object is kept by reference, and its fish size and depth are zeroed later by
        // CalculationFishImageData.
        mProbeDataInfo=mProbeInfo;
        int[]  baseSonarData=mProbeInfo.getProbeSonarData();
        // For each sample, the seven columns run linearly from the previous column 6 (y) to the
        // newly diffused value (k). Example: y = 60, k = 120 gives 60, 70, ..., 120.
        for (j = 0; j < ProbeSonarDataLength; j++) { //120
            y = SonarDataAddBuff[(SonarDataAddHor - 1) * ProbeSonarDataLength + j];
            k = BottomData.dataDiffusing[baseSonarData[j]];// noise
            for (int i=0;i< SonarDataAddHor;i++) { //6 times of [j] horizontal line
                SonarDataAddBuff[i * ProbeSonarDataLength + j] = y + ((k - y) * i / (SonarDataAddHor-1));
            }
        }
        // Range and depth are not interpolated. Columns 0..5 take the previous packet's values,
        // and only column 6 gets the new ones.
        SonarDataRangeAddBuff[0] = SonarDataRangeAddBuff[6];
        SonarDataDepthAddBuff[0] = SonarDataDepthAddBuff[6];
        SonarDataRangeAddBuff [1] = SonarDataRangeAddBuff[6];
        SonarDataDepthAddBuff[1] = SonarDataDepthAddBuff[6];
        SonarDataRangeAddBuff[2] = SonarDataRangeAddBuff[6];
        SonarDataDepthAddBuff[2] = SonarDataDepthAddBuff[6];
        SonarDataRangeAddBuff[3] = SonarDataRangeAddBuff[6];
        SonarDataDepthAddBuff[3] = SonarDataDepthAddBuff[6];
        SonarDataRangeAddBuff[4] = SonarDataRangeAddBuff[6];
        SonarDataDepthAddBuff[4] = SonarDataDepthAddBuff[6];
        SonarDataRangeAddBuff[5] = SonarDataRangeAddBuff[6];
        SonarDataDepthAddBuff[5] = SonarDataDepthAddBuff[6];
        SonarDataRangeAddBuff[6] = mProbeDataInfo.getProbeDepthRange();
        SonarDataDepthAddBuff[6] = mProbeDataInfo.getProbeWaterDepth();
        // The next six traditional or flasher frames consume columns 1..6.
        receiveDataPoint=0;
        ////////////////////////////////////////// added data collected, will save it until buff full
        if ((mProbeDataInfo.isProbeIsOutOfWater()==false)&&(mProbeDataInfo.getProbeWaterDepth()!=0)) {
            if (saveReceiveDataIndex < SaveReceiveDataLength) {
                for (j = 0; j < ProbeSonarDataLength; j++) {
                    // Raw samples are saved, and dataDiffusing is applied again when a row is
                    // replayed.
                    saveReceiveSonarDataBuff[saveReceiveDataIndex][j] = baseSonarData[j];
                }
                saveReceiveSonarDepth[saveReceiveDataIndex] = mProbeDataInfo.getProbeWaterDepth();
                saveReceiveSonarRange[saveReceiveDataIndex] = mProbeDataInfo.getProbeDepthRange();
            }
            saveReceiveDataIndex += 1;
            // Once row 99 is written, rows 1..99 move down one place, dropping the oldest row; the
            // index is clamped to 99, so the next sample is written to row 99 and moved down too.
            if (saveReceiveDataIndex >= SaveReceiveDataLength) { //100
                for (j = 0; j < (SaveReceiveDataLength - 1); j++) {
                    for (k = 0; k < ProbeSonarDataLength; k++) {
                        saveReceiveSonarDataBuff[j][k] = saveReceiveSonarDataBuff[j + 1][k];
                    }
                    saveReceiveSonarDepth[j] = saveReceiveSonarDepth[j + 1];
                    saveReceiveSonarRange[j] = saveReceiveSonarRange[j + 1];
                }
                saveReceiveDataIndex = SaveReceiveDataLength - 1;
            }
            // Replay restarts from the newest saved row after every saved packet.
            getReceiveDataIndex = saveReceiveDataIndex;
        }
    }

    /**
     * save the buffer data process when get enough detected buffer to process
     */


    private boolean setSaveSonarData(){
        int j;
        int k;
        int y=0;
        int oldDepth=0;
        int storedDepth=0;
        int[]  baseSonarData = new int[ProbeSonarDataLength];

        // Fails once every saved row has been replayed (getReceiveDataIndex 0). The traditional
        // display then redraws without scrolling.
        if ((getReceiveDataIndex>0)&& (saveReceiveDataIndex<=SaveReceiveDataLength)) {
            // Column 6's depth is kept before it is overwritten, so depths for columns 0..5 can be
            // interpolated.
            oldDepth=SonarDataDepthAddBuff[6];
            for (j = 0; j < ProbeSonarDataLength; j++) {
                // Replay reads rows from the newest toward the oldest.
                baseSonarData[j] = saveReceiveSonarDataBuff[getReceiveDataIndex - 1][j];
                y = SonarDataAddBuff[(SonarDataAddHor - 1) * ProbeSonarDataLength + j];
                k = BottomData.dataDiffusing[baseSonarData[j]];// noise
                for (int i=0;i< SonarDataAddHor;i++) { //6 times of [j] horizontal line
                    SonarDataAddBuff[i * ProbeSonarDataLength + j] = y + ((k - y) * i / (SonarDataAddHor-1));
                }
            }
            storedDepth=saveReceiveSonarDepth[getReceiveDataIndex - 1];
            // Unlike live packets, replayed depth is interpolated: old 50 and new 80 give 50, 55,
            // 60, 65, 70, 75, with 80 in column 6. Range is only carried over.
            for (int i=0;i< (SonarDataAddHor-1);i++) { //6 times of [j] horizontal line
                SonarDataRangeAddBuff[i] = SonarDataRangeAddBuff[SonarDataAddHor-1];
                SonarDataDepthAddBuff[i] = oldDepth + ((storedDepth - oldDepth) * i / (SonarDataAddHor-1));
            } //end for
            SonarDataRangeAddBuff[6] = saveReceiveSonarRange[getReceiveDataIndex - 1];
            SonarDataDepthAddBuff[6] = saveReceiveSonarDepth[getReceiveDataIndex - 1];
            getReceiveDataIndex--;  //go ahead
            // Restarting the counter makes the next six draws step through columns 1..6 of this
            // row.
            getSaveReceiveDataPoint = 0;
            return true;
        } else return false;
    }


    /**
     * 接受DEMO进来的数据
     *
     * @param demoData
     */
    public void setBottomViewDemoProbeData(ProbeDataInfo demoData) {
        // Only the reference is replaced. Demo samples themselves come from the BottomData tables,
        // and this object supplies the fish detections.
        mProbeDataInfo = demoData;
    }

    /**
     * 清除所有数据buff
     */
    private void clearBottomData() {
        int i;
        receiveDataPoint = 0;
        Sonar1_Bottom_Point = 0;
        Demo_Image_Point = 0;
        for (i = 0; i < MaxSonarDataCounts * ProbeSonarDataLength; i++) {
            probeSonarDataSave[i] = 0;
        }
        for (i = 0; i < MaxSonarDataCounts; i++) {
            probeSonarRangeSave[i] = 0;
            probeSonarDepthSave[i] = 0;
        }
        for (i = 0; i < 3 * ProbeSonarDataLength; i++) {// clear for 3 times bigger
            SonarDataAddBuff[i] = 0;
        }
        for (i = 0; i < (SonarDataAddHor); i++) {
            SonarDataRangeAddBuff[i] = 0;
            SonarDataDepthAddBuff[i] = 0;
        }
        // SonarDataAddHor leaves receiveDataPoint past the last interpolated column. Live mode
        // then uses replay or redraw until the first packet arrives.
        receiveDataPoint = SonarDataAddHor;// new start
        for (i = 0; i < FlasherShowDataLength; i++) {
            flashingBarDataBuff[i] = 0;
        }
        // All fish slots and both pixel layers start empty.
        fishCounts = 0;
        for (i = 0; i < MaxFishIconCounts; i++) {
            fishDepthBuff[i] = 0;
            fishSizeBuff[i] = 0;
            fishFrequencyBuff[i] = 0;
            fishPointBuff[i] = 0;
        }
        for (i = 0; i < BottomSizeHeight * BottomSizeWidth; i++) {
            displayImageDataBuff[i] = 0;
            fishImageDataBuff[i] = 0;
        }
        oldDepthRange = 0;
    }

    /**
     * 播放鱼
     */
    private void playFishAlarmSound() {
        // Plays only when PrefMute is non-zero, the screen is running and the sample has loaded.
        // It plays once at full volume with priority 1, no loop and normal rate.
        if (MainApplication.getInstance().PrefMute != 0 && MainApplication.getInstance().PrefStopScreen == 0 && FishFoundSoundFlag) {
            FishFoundSoundPool.play(FishFoundSoundID, 1f, 1f, 1, 0, 1f);
        }
    }
}
