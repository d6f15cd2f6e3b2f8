package com.midevia.ecdplatform.appandroid.bean;

public enum ExerciseType {



    ChangGui("20701"),

    TeSe("20702"),

    KangFu("20703"),

    YouYang("20101"),

    KangZu("20102"),

    YunChang("20103"),

    /**
     * 徒手操
     */
    TuShou("20301"),

    /**
     * 弹力带操
     */
    TanLiDai("20302"),

    /**
     * 压铃操
     */
    YaLing("20303"),

    /**
     * 器械操
     */
    QiXie("20304"),
    /**
     * 混合操
     */
    HunHe("20311"),
    /**
     * 颈椎
     */
    JingZhui("23401"),

    /**
     * 肩部
     */
    JianBu("23402"),

    /**
     * 腰部
     */
    YaoBu("23403"),

    /**
     * 膝关节
     */
    XiGuanJie("23404"),

    /**
     * 踝关节
     */
    HuaiGuanJie("23405"),


    /**
     * 现在暂无自定义
     * 太极拳
     */
    TaiJiQuan(""),

    /**
     * 现在暂无自定义
     * 八段锦
     */
    BaDuanJin(""),

    /**
     * 现在暂无自定义
     * 跳绳
     */
    TiaoSheng(""),

    /**
     * 现在暂无自定义
     * 健步走
     */
    JianBuZou(""),
    /**
     * 现在暂无自定义
     * 跑步
     */
    PaoBu(""),
    /**
     * 现在暂无自定义
     * 登山
     */
    DengShan(""),
    /**
     * 现在暂无自定义
     * 骑行
     */
    QiXing(""),
    /**
     * 现在暂无自定义
     * 跑步机
     */
    PaoBuJi(""),
    /**
     * 现在暂无自定义
     * 划船机
     */
    HuaChuanJi(""),
    /**
     * 现在暂无自定义
     * 椭圆机
     */
    TuoYuanJi(""),
    /**
     * 现在暂无自定义
     * 自行车
     */
    ZiXingChe(""),
    /**
     * 现在暂无自定义
     * 游泳
     */
    YouYong(""),
    /**
     * 现在暂无自定义
     * 广场舞
     */
    GuangChangWu(""),

    /**
     * 现在暂无自定义
     * 球类
     */
    QiuLei(""),

    /**
     * 呼吸肌训练
     */
    HuXi("20111"),

    /**
     * 辅助器仪训练
     */
    FuZhiJi("20112"),

    /**
     * 盆底肌训练
     */
    PenDiJi("20113");



    String value;

    ExerciseType(String value){
        this.value =value;
    }

    public String getValue() {
        return value;
    }
}
