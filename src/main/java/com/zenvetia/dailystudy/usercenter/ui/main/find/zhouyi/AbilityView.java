/*
 * Draws a radar chart with one axis for each entry of values, by default five axes labelled 金木水火土,
 * centred in the view. computeGeometry fixes the axis count, a 75dp radius, one grid layer and the
 * angle between axes, and buildGrid turns these into polygon vertices; both run at construction
 * and again on every size change. onDraw moves the origin to the view centre, then draws the layer
 * fills, the outer outline with dashed spokes, the translucent data polygon and the coloured label
 * dots with their numbers, in that order. setData replaces the values and asks for a redraw but
 * does not rebuild the geometry.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.common.DensityUtils;

/**
 * 功能 绘制命盘的五行数值
 * 作用 能力雷达图
 */
public class AbilityView extends View {
  /**
   * 每次数据改变都需要的绘图参数
   *
   * polygonPaint 划线
   * valuePaint 绘制小数值
   * dotPaint 绘制点
   */
  private Paint polygonPaint,valuePaint,dotPaint;

  /**
   * view的宽度
   */
  private int viewWidth;

  /**
   * view的高度
   */
  private int viewHeight;

  /**
   * 几个维度
   */
  private int dimensionCount;

  /**
   * 半径
   */
  private float radius;

  /**
   * 网格层数
   */
  private float maxValue;

  /**
   * 角度差,每个点只差
   */
  private float angleStep;

  /**
   * 存放网格的坐标点
   */
  private ArrayList<ArrayList<PointF>> gridPoints;


  /**
   * 存放数据的坐标点
   */
  private ArrayList<PointF> dataPoints;

  /**
   * 绘制lable的画笔
   */
  private Paint labelPaint;

  /**
   * 存放数据值
   */
  private int[] values = new int[]{0,0,0,0,0};

  /**
   * 存放所有文字
   */
  private String[] labels = new String[]{"金","木","水","火","土"};

  /**
   * 颜色值
   */
  private int[] colors = new int[]{
      Color.parseColor("#C9A166"),
      Color.parseColor("#74AE8E"),
      Color.parseColor("#7C9CD5"),
      Color.parseColor("#E6797F"),
      Color.parseColor("#B0827A")
  };

  /**
   * Both shorter constructors pass on to the three-argument one, so all setup happens there.
   */
  public AbilityView(Context context) {
    this(context,null);
  }

  public AbilityView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs,0);
  }

  public AbilityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // computeGeometry has to run before buildGrid, which reads maxValue, dimensionCount, radius
    // and angleStep; the paints are only needed once onDraw runs.
    computeGeometry();
    buildGrid();
    initPaints();
  }

  private void initPaints() {
    // 网格及数据区域画笔
    polygonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    polygonPaint.setStrokeWidth(DensityUtils.dpToPx(getContext(), 1.0F));

    valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    valuePaint.setTextAlign(Paint.Align.CENTER);
    valuePaint.setFakeBoldText(true);
    valuePaint.setColor(Color.parseColor("#471801"));
    valuePaint.setTextSize(DensityUtils.spToPx(getContext(),22.0F));

    // 绘制圆点
    dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dotPaint.setStyle(Paint.Style.FILL);

    // 绘制维度文字
    labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setTextAlign(Paint.Align.CENTER);
    labelPaint.setColor(Color.parseColor("#FFFFFF"));
    labelPaint.setTextSize(DensityUtils.spToPx(getContext(),12.0F));
  }



  /**
   * Clears and reuses gridPoints. Layer 0 is the outermost ring at the full radius, and each later
   * layer shrinks by radius/maxValue; with maxValue 1 only layer 0 exists.
   */
  private void buildGrid(){
    if(gridPoints == null){
      gridPoints = new ArrayList<>();
    }else{
      gridPoints.clear();
    }
    //计算每个网格坐标点
    for(float layer = 0 ; layer < maxValue; layer++){
      ArrayList<PointF> layerGrid = new ArrayList<>();
      for(int dimension = 0; dimension < dimensionCount; dimension++){
        // Subtracting π/2 points axis 0 straight up, because canvas y grows downward; with five
        // axes at 72° apart, axis 1 sits at -18° (upper right) and axis 3 at 126° (lower left).
        double alpha = angleStep * dimension - Math.PI/ 2;
        // As an example, with maxValue 4 and a 75dp radius, layer 1 would lie 56.25dp from the
        // centre.
        double distance = radius * ((maxValue - layer) / maxValue) ;
        float x = (float) (distance * Math.cos(alpha));
        float y = (float) (distance * Math.sin(alpha));

        layerGrid.add(new PointF(x, y));
      }
      gridPoints.add(layerGrid);
    }
  }

  private void computeGeometry(){
    // 计算维度数、半径、层数和角度差
    dimensionCount = values == null ?  5 : values.length;
    radius = DensityUtils.dp2px(getContext(),75);
    // Sets the number of layers that buildGrid and drawLevelFills produce; at 1 only the white
    // outer fill is drawn.
    maxValue = 1;
    // With the default five values this gives 2π/5, which is 72° between neighbouring axes.
    angleStep = (float) (Math.PI * 2 / dimensionCount);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // After this translate, every helper works in coordinates relative to the chart centre, and
    // each later helper paints over the earlier ones.
    canvas.translate(viewWidth / 2, viewHeight / 2);
    // 依次绘制网格底色、网格线、数据区域和文字
    drawLevelFills(canvas);
    drawGrid(canvas);
    drawDataPolygon(canvas);
    drawLabels(canvas);
  }


  /**
   * 画网格
   * @param canvas 对应画板
   * 作用 逐层填充网格底色
   */
  private void drawLevelFills(Canvas canvas) {
    canvas.save();
    polygonPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    Path path = new Path();

    //逐层绘制着色
    for (int currentLayer = 0; currentLayer < maxValue; currentLayer++) {
      // Layer 0 is white and layers 1 to 3 each get their own colour, while a deeper layer keeps
      // the last colour set; layers are filled outermost first, so each smaller inner polygon
      // covers the larger one.
      if(currentLayer == 0){
        // 最外层的颜色
        polygonPaint.setColor(Color.parseColor("#FFFFFF"));
      }else{
        if(currentLayer == 1){
          polygonPaint.setColor(Color.parseColor("#FF0000"));
        }else{
          if(currentLayer == 2){
            polygonPaint.setColor(Color.parseColor("#00FF00"));
          }else{
            if(currentLayer == 3){
              polygonPaint.setColor(Color.parseColor("#0000FF"));
            }
          }
        }
      }
      //根据每层的顶点个数循环找到所有顶点并以此连接来画面
      for (int currentDimension = 0; currentDimension < dimensionCount; currentDimension++) {
        float x = gridPoints.get(currentLayer).get(currentDimension).x;
        float y = gridPoints.get(currentLayer).get(currentDimension).y;
        if (currentDimension == 0) {
          path.moveTo(x, y);
        } else {
          path.lineTo(x, y);
        }
      }
      path.close();
      canvas.drawPath(path, polygonPaint);
      // 绘制完成后需要将路径重置，否则会影响下一阶段的绘制
      path.reset();
    }
    canvas.restore();
  }

  /**
   * @param canvas 画布
   * 作用 绘制最外层网格边框及中心到各顶点的虚线
   */
  private void drawGrid(Canvas canvas) {
    canvas.save();
    // The outline uses a zero dash array, and each spoke drawn below switches polygonPaint to 3dp
    // dashes with 3dp gaps.
    polygonPaint.setColor(Color.parseColor("#FADAAB"));
    polygonPaint.setStyle(Paint.Style.STROKE);
    polygonPaint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));
    Path path = new Path();
    //绘制最外层网格
    for (int currentDimension = 0; currentDimension < dimensionCount; currentDimension++) {
      float x = gridPoints.get(0).get(currentDimension).x;
      float y = gridPoints.get(0).get(currentDimension).y;
      if (currentDimension == 0) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }
    path.close();
    canvas.drawPath(path, polygonPaint);


    // Each spoke runs from the centre to a vertex of the outer layer.
    for (int currentDimension = 0; currentDimension < dimensionCount; currentDimension++) {
      float x = gridPoints.get(0).get(currentDimension).x;
      float y = gridPoints.get(0).get(currentDimension).y;
      //绘制虚线
      polygonPaint.setPathEffect(new DashPathEffect(new float[]{DensityUtils.dpToPx(getContext(),3.0F), DensityUtils.dpToPx(getContext(),3.0F)}, 0));
      canvas.drawLine(0, 0, x, y, polygonPaint);
    }
    canvas.restore();
  }

  /**
   *
   * @param canvas 画布
   * 作用 绘制area的图形
   */
  private void drawDataPolygon(Canvas canvas) {
    if (values == null) {
      return;
    }
    canvas.save();
    dataPoints = new ArrayList<>();
    //计算
    for (int currentDimension = 0; currentDimension < dimensionCount; currentDimension++) {
      // values must hold at least dimensionCount entries, because it is read by axis index.
      double alpha = angleStep * currentDimension - Math.PI / 2;
      // Each value is scaled against a fixed top of 5, so 5 reaches the outer outline and 2 lies
      // at 30dp with the 75dp radius; a value above 5 reaches past the outline.
      double distance = radius * (values[currentDimension] / 5f);
      float x = (float) ( distance * Math.cos(alpha));
      float y = (float) ( distance * Math.sin(alpha));
      dataPoints.add(new PointF(x, y));
    }

    //绘制填充区域
    polygonPaint.setColor(Color.parseColor("#36C54044"));
    // The fill colour's alpha byte 0x36 keeps the polygon translucent, so the grid stays visible
    // under it.
    polygonPaint.setStyle(Paint.Style.FILL);
    Path path = new Path();
    //根据值找到所有顶点并以此连接来画面
    for (int currentDimension = 0; currentDimension < dimensionCount; currentDimension++) {
      float x = dataPoints.get(currentDimension).x;
      float y = dataPoints.get(currentDimension).y;
      if (currentDimension == 0) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
    }
    path.close();
    canvas.drawPath(path, polygonPaint);
    canvas.restore();
  }


  private void drawLabels(Canvas canvas) {
    canvas.save();
    //计算
    ArrayList<PointF> labelPointsF = new ArrayList<>();
    for (int currentDimension = 0; currentDimension < dimensionCount; currentDimension++) {
      // Labels sit 15dp beyond the outer radius on the same axis angles as the grid.
      double alpha = angleStep * currentDimension - Math.PI/2 ;
      //在外边距上做缩放
      double distance = radius + DensityUtils.dpToPx(getContext(),15.0F);
      float x = (float) (distance * (Math.cos(alpha)));
      float y = (float) (distance * (Math.sin(alpha)));
      labelPointsF.add(new PointF(x, y));
    }

    Paint.FontMetrics fontMetrics = labelPaint.getFontMetrics();
    //绘制各维度的圆点、文字和数值
    for (int currentDimension = 0; currentDimension < dimensionCount; currentDimension++) {
      //绘制维度文字
      dotPaint.setColor(colors[currentDimension]);
      // colors and labels hold five entries each and are read by axis index, so a chart with more
      // than five axes would run past them.
      canvas.drawCircle(labelPointsF.get(currentDimension).x, labelPointsF.get(currentDimension).y,
          DensityUtils.dpToPx(getContext(),10.0F),dotPaint);
      // Adding (bottom - top)/2 - bottom centres the text vertically on the dot: with top -11 and
      // bottom 3, the baseline falls 4px below the centre.
      canvas.drawText(labels[currentDimension], labelPointsF.get(currentDimension).x,
          labelPointsF.get(currentDimension).y + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom, labelPaint);

      // The number is placed by which side its axis is on: axis 0 points up, so its number goes
      // 13dp above the dot; axes 1 and 2 (at -18° and 54°) are on the right and shift 20dp right;
      // axes 3 and 4 are on the left and shift 20dp left.
      if(currentDimension == 0){
        canvas.drawText(
            String.valueOf(values[currentDimension]),
            labelPointsF.get(currentDimension).x,
            labelPointsF.get(currentDimension).y - DensityUtils.dpToPx(getContext(),13.0F),
            valuePaint
        );
      }else{
        if(currentDimension == 1 || currentDimension == 2 ){
          canvas.drawText(
              String.valueOf(values[currentDimension]),
              labelPointsF.get(currentDimension).x + DensityUtils.dpToPx(getContext(),20.0F),
              labelPointsF.get(currentDimension).y + (fontMetrics.bottom - fontMetrics.top) / 2,
              valuePaint
          );
        }else{
          canvas.drawText(
              String.valueOf(values[currentDimension]),
              labelPointsF.get(currentDimension).x - DensityUtils.dpToPx(getContext(),20.0F),
              labelPointsF.get(currentDimension).y + (fontMetrics.bottom - fontMetrics.top) / 2,
              valuePaint
          );
        }
      }
    }
    canvas.restore();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // getDefaultSize takes the spec size for EXACTLY and AT_MOST and the suggested minimum for
    // UNSPECIFIED; onDraw halves these stored sizes to find the centre.
    viewWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    viewHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    setMeasuredDimension(viewWidth, viewHeight);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Rebuilds the geometry and the grid; the radius stays a fixed 75dp, so the chart does not
    // scale with the view, but this is where a new values length takes effect.
    computeGeometry();
    buildGrid();
  }

  public void setData(int[] values){
    // A null array is ignored and the old values stay; the array is kept by reference, so later
    // changes made by the caller appear on the next redraw.
    if(values == null){
      return;
    }
    this.values = values;
    invalidate();
  }


}
