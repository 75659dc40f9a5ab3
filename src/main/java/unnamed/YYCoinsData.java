/*
 * Holds observable balance, withdrawal, product, gift and payment data. Each field tagged with
 * KvoAnnotation is addressed by the same string as its Kvo_ constant. Code such as
 * CoinsQueryCallback writes through setValue with that string.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;

import java.util.ArrayList;

import protocol.ProductInfo;
import protocol.UserBankInfo;
import protocol.UserProduct;
import protocol.UserYYCoinsPayMethod;
import protocol.UserYYCoinsShopItem;

public class YYCoinsData extends KvoDataBase {
    /**
     * For each key, the constant, the KvoAnnotation name and any list constructor argument use the
     * same string, so changing one means changing all three.
     */
    public static final String Kvo_BalanceLastMonty = "balanceLastMonty";
    public static final String Kvo_BalanceThisMonth = "balanceThisMonth";
    public static final String Kvo_BankInfo = "bankInfo";
    public static final String Kvo_WithdrawTimes = "withdrawTimes";
    public static final String Kvo_WithdrawTotal = "withdrawTotal";
    public static final String Kvo_cashAvailable = "cashAvailable";
    public static final String Kvo_isBaby = "isBaby";
    public static final String Kvo_myProductList = "myProductList";
    public static final String Kvo_payMethods = "payMethods";
    public static final String Kvo_productList = "productlist";
    public static final String Kvo_yyCoinList = "yycoinsList";
    public static final String Kvo_yyGiftList = "yyGiftList";
    public static final String Kvo_yycoins = "yycoins";
    @KvoAnnotation(name="balanceLastMonty")
    public int balanceLastMonty;
    @KvoAnnotation(name="balanceThisMonth")
    public int balanceThisMonth;
    @KvoAnnotation(name="bankInfo")
    public UserBankInfo bankInfo;
    /**
     * Has no KvoAnnotation, unlike its neighbours, and is tied to no key.
     */
    public long lastUpdate;
    @KvoAnnotation(name="cashAvailable")
    public int cashAvailable;
    @KvoAnnotation(name="isBaby")
    public boolean isBaby;
    @KvoAnnotation(name="productlist")
    public ObservableList<ProductInfo> productlist = new ObservableList<ProductInfo>(this, "productlist");
    @KvoAnnotation(name="withdrawTimes")
    public int withdrawTimes;
    @KvoAnnotation(name="withdrawTotal")
    public int withdrawTotal;
    @KvoAnnotation(name="yycoins")
    public float yycoins;
    @KvoAnnotation(name="myProductList")
    public ObservableList<UserProduct> myProductList = new ObservableList<UserProduct>(this, "myProductList");
    @KvoAnnotation(name="payMethods")
    public ArrayList<UserYYCoinsPayMethod> payMethods = new ArrayList<UserYYCoinsPayMethod>();
    @KvoAnnotation(name="yyGiftList")
    public KvoArray.KvoList<JYYGiftInfo> yyGiftList = new KvoArray.KvoList<JYYGiftInfo>(this, "yyGiftList");
    @KvoAnnotation(name="yycoinsList")
    public PagedKvoList<UserYYCoinsShopItem> yycoinsList = new PagedKvoList<UserYYCoinsShopItem>(this, "yycoinsList");
}
