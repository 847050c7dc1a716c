/*
 * Formats x-axis values of an MPAndroidChart bar or line chart as hour labels. Only 0, 4, 8, 12,
 * 16, 20, 23 and 24 get a label with a trailing 点, and every other position is left blank. The
 * stored chart is never read by the formatter.
 */
package app.util;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class HourAxisFormatter implements IAxisValueFormatter {

    public final com.github.mikephil.charting.charts.BarLineChartBase<?> chart;

    public HourAxisFormatter(com.github.mikephil.charting.charts.BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    /**
     * 小时轴格式化
     *
     * @param hour 当前值
     * @param axis 轴对象
     * @return 格式化字符串
     */
    @Override
    public String getFormattedValue(float hour, com.github.mikephil.charting.components.AxisBase axis) {
        // The cast truncates toward zero, so 3.9 becomes 3 and gets an empty label, while 4.0
        // gives "4点".
        Integer value = (int) hour;
        switch (value) {
            case 0:
                return "0点";
            case 4:
                return "4点";
            case 8:
                return "8点";
            case 12:
                return "12点";
            case 16:
                return "16点";
            case 20:
                return "20点";
            case 23:
                return "23点";
            case 24:
                return "24点";
            default:
                return "";
        }
    }
}
