/*
 * Turns a product and its SKUs into a bottom sheet for picking one SKU and a quantity. setData
 * parses each SKU's specification JSON into attributes, drops SKUs without any, and selects the
 * first SKU with stock. The selection callbacks of SkuSelectScrollView switch the display between
 * showProduct and showSku. Both of those end in setStock, which sets stockQuantity and pulls the
 * quantity back under it. The minus and plus buttons and the text watcher keep the typed quantity
 * between 1 and stockQuantity. setData must run before the dialog is used, because until then
 * product is null and showProduct shows nothing.
 */
package com.welvetra.mall.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.bean.skubean.Sku;
import com.welvetra.mall.bean.skubean.SkuAttribute;
import com.welvetra.mall.bean.skubean.Specifications;
import com.welvetra.mall.databinding.DialogProductSkuBinding;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.ui.uisku.SkuSelectScrollView;
import com.welvetra.mall.utils.MyGlide;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for choosing a SKU and a quantity (选择规格). It shows the product's image, price
 * and stock, or those of the chosen SKU, and on submit hands the choice to its Callback. A product
 * whose SKUs carry no specification is bought as a whole: the callback then gets a null SKU and
 * isSpuNew true.
 */
public class ProductSkuDialog extends Dialog {

    public interface Callback {
        /**
         * @param sku      the chosen SKU, null when the whole product is bought
         * @param skuNum   the quantity, from 1 up to the stock
         * @param isSpuNew 是否整个商品 true是 false 否
         */
        void onAdded(Sku sku, int skuNum, boolean isSpuNew);
    }

    private Context context;
    private DialogProductSkuBinding binding;
    private Products product;
    private List<Sku> skuList = new ArrayList<>();
    private Callback callback;
    /**
     * The SKU whose attributes are all selected; null while the choice is incomplete.
     */
    private Sku selectedSku;
    /**
     * True after setData when no SKU kept any attribute; it selects the whole-product path
     * everywhere below.
     */
    private boolean isSpuNew;
    /**
     * Written only by setStock, from the product or from the shown SKU. It starts at 0, so the
     * plus button stays disabled before data arrives.
     */
    private int stockQuantity;

    public ProductSkuDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = DialogProductSkuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            //设置进出动画
            window.setWindowAnimations(R.style.AnimBottom);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        binding.ibSkuClose.setOnClickListener(v -> dismiss());
        binding.btnSkuQuantityMinus.setOnClickListener(v -> {
            int quantity = getQuantity();
            if (quantity > 1) {
                setQuantity(quantity - 1);
            }
        });
        // With a stock of 0 this never raises the quantity.
        binding.btnSkuQuantityPlus.setOnClickListener(v -> {
            int quantity = getQuantity();
            if (quantity < stockQuantity) {
                setQuantity(quantity + 1);
            }
        });
        binding.etSkuQuantityInput.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) throws Exception {
                // An empty box is left alone while the user types; getQuantity reads it as 1.
                if (s.length() == 0) {
                    updateQuantityButtons();
                    return;
                }
                // Example with a stock of 5: typing 8 gives allowed 5, and setQuantity rewrites
                // the box. That rewrite fires this watcher again with "5", which now equals
                // allowed, so it only refreshes the buttons and does not loop. Typing 0 gives 1.
                int typed = Integer.parseInt(s.toString());
                int allowed = Math.max(1, Math.min(typed, stockQuantity));
                if (typed != allowed) {
                    setQuantity(allowed);
                } else {
                    updateQuantityButtons();
                }
            }
        });
        binding.scrollSkuList.setListener(new SkuSelectScrollView.OnSkuListener() {
            @Override
            public void onUnselect(SkuAttribute unselectAttribute) {
                // Any change short of a full match clears the SKU, so submit refuses until
                // onSkuSelected sets one again.
                selectedSku = null;
                showProduct();
            }

            @Override
            public void onSelect(SkuAttribute selectAttribute) {
                selectedSku = null;
                showProduct();
            }

            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                showSku(sku);
            }
        });
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Gives the dialog its product and SKUs. Each SKU gets its attributes from its
     * SpecificationJson ({"Specifications":[{"name":…,"value":…}]}); SKUs without any are left
     * out. The first SKU in stock is selected to begin with.
     */
    public void setData(Products product, List<Sku> skuList, Callback callback) {
        this.product = product;
        this.callback = callback;
        // A new list is built, but the caller's Sku objects are still changed in place by
        // setAttributes.
        this.skuList = new ArrayList<>();
        if (skuList != null) {
            for (Sku sku : skuList) {
                // Attributes already present are kept; the JSON is parsed only when the list is
                // empty.
                if (sku.getAttributes().isEmpty()) {
                    sku.setAttributes(getAttributes(sku.getSpecificationJson()));
                }
                if (!sku.getAttributes().isEmpty()) {
                    this.skuList.add(sku);
                }
            }
        }
        // Example: two SKUs whose JSON is "{}" both get no attributes and are dropped, so the
        // product is bought as a whole.
        isSpuNew = this.skuList.isEmpty();
        selectedSku = null;

        if (isSpuNew) {
            binding.scrollSkuList.setVisibility(View.GONE);
            showProduct();
            return;
        }
        binding.scrollSkuList.setVisibility(View.VISIBLE);
        binding.scrollSkuList.setSkuList(this.skuList);
        // toInt reads "0", "" and text that is not a number as 0, so such SKUs are skipped. If
        // none has stock, the prompt and the product's stock are shown instead.
        for (Sku sku : this.skuList) {
            if (toInt(sku.getAvailableQty()) > 0) {
                selectedSku = sku;
                break;
            }
        }
        if (selectedSku != null) {
            binding.scrollSkuList.setSelectedSku(selectedSku);
            showSku(selectedSku);
        } else {
            showProduct();
        }
    }

    private List<SkuAttribute> getAttributes(String specificationJson) {
        List<SkuAttribute> attributes = new ArrayList<>();
        try {
            // Malformed JSON throws and is caught below, and null JSON gives null from Gson.
            // Either way the list comes back empty and setData drops that SKU.
            Specifications specifications = new Gson().fromJson(specificationJson, Specifications.class);
            if (specifications != null && specifications.getSpecifications() != null) {
                for (Specifications item : specifications.getSpecifications()) {
                    attributes.add(new SkuAttribute(item.getName(), item.getValue()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attributes;
    }

    /**
     * Shows the product itself: the whole product, or the SKU choice while it is incomplete.
     */
    private void showProduct() {
        if (product == null) {
            return;
        }
        MyGlide.Glide(context, product.getImage(), binding.ivSkuLogo);
        binding.tvSkuSellingPrice.setText(product.getDiscountPrice());
        if (isSpuNew) {
            binding.tvSkuInfo.setText(product.getProductName());
        } else {
            StringBuilder names = new StringBuilder("请选择：");
            // Index 0 exists, because this branch runs only when skuList is not empty. Example
            // prompt: "请选择：颜色 尺码", built from the keys of the first SKU.
            for (SkuAttribute attribute : skuList.get(0).getAttributes()) {
                names.append(attribute.getKey()).append(" ");
            }
            binding.tvSkuInfo.setText(names.toString().trim());
        }
        setStock(product.getAvailableQty());
    }

    private void showSku(Sku sku) {
        // A SKU with no image of its own shows the product's image.
        String image = sku.getImage().equals("") && product != null ? product.getImage() : sku.getImage();
        MyGlide.Glide(context, image, binding.ivSkuLogo);
        binding.tvSkuSellingPrice.setText(sku.getDiscountPrice());
        StringBuilder selected = new StringBuilder("已选：");
        List<SkuAttribute> attributes = sku.getAttributes();
        for (int i = 0; i < attributes.size(); i++) {
            if (i != 0) selected.append("　");
            selected.append("\"").append(attributes.get(i).getValue()).append("\"");
        }
        binding.tvSkuInfo.setText(selected.toString());
        setStock(sku.getAvailableQty());
    }

    /**
     * Shows the stock and keeps the quantity within it.
     */
    private void setStock(String availableQty) {
        stockQuantity = toInt(availableQty);
        binding.tvSkuQuantity.setText("库存" + stockQuantity + "件");
        int quantity = getQuantity();
        // Example: a stock of 3 with quantity 5 gives 3. A stock of 0 gives 1, which submit then
        // refuses as 库存不足.
        if (quantity > stockQuantity) {
            setQuantity(Math.max(1, stockQuantity));
        } else {
            updateQuantityButtons();
        }
    }

    private int getQuantity() {
        String text = binding.etSkuQuantityInput.getText().toString().trim();
        // An empty box counts as 1 and a non-numeric box counts as 0.
        return text.equals("") ? 1 : toInt(text);
    }

    private void setQuantity(int quantity) {
        binding.etSkuQuantityInput.setText(String.valueOf(quantity));
        binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().length());
        updateQuantityButtons();
    }

    private void updateQuantityButtons() {
        int quantity = getQuantity();
        binding.btnSkuQuantityMinus.setEnabled(quantity > 1);
        binding.btnSkuQuantityPlus.setEnabled(quantity < stockQuantity);
    }

    private void submit() {
        if (!isSpuNew && selectedSku == null) {
            // The toast reuses the 请选择 prompt that showProduct put in tvSkuInfo.
            MyToast.getInstance().onTips(context, binding.tvSkuInfo.getText().toString());
            return;
        }
        if (stockQuantity <= 0) {
            MyToast.getInstance().onTips(context, "库存不足");
            return;
        }
        // Clamped once more so the callback never gets more than stockQuantity.
        int quantity = Math.min(getQuantity(), stockQuantity);
        if (callback != null) {
            callback.onAdded(isSpuNew ? null : selectedSku, quantity, isSpuNew);
        }
        dismiss();
    }

    /**
     * Stock and quantity are text such as "12" or "12.0"; anything else counts as 0.
     */
    private static int toInt(String value) {
        try {
            // Fractions are cut off, so "12.7" gives 12. Null or text that is not a number throws
            // here and yields 0.
            return (int) Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
