/*
 * Lists vehicle makers with a logo and a name; tapping one opens the model list screen for that
 * company. The vehicleType given at construction is forwarded unchanged on every tap, so every row
 * of one adapter opens the list with the same vehicle type.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.base.BaseRecyclerAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calratia.information.R;
import com.calratia.information.activity.CarlistActivity;
import com.calratia.information.model.Company;

import java.util.ArrayList;

public class CompanyAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Company.Company_Data> companies;
    /**
     * Set once in the constructor and sent as the vehicle_type extra; rows never change it.
     */
    public String vehicleType;

    public static class CompanyViewHolder extends RecyclerView.ViewHolder {

        public ImageView logo;
        public TextView name;

        public CompanyViewHolder(View view) {
            super(view);

            logo = view.findViewById(R.id.company_logo);
            name = view.findViewById(R.id.company_name);
        }
    }

    public CompanyAdapter(Context context, ArrayList<Company.Company_Data> companies, String vehicleType) {
        this.context = context;
        this.companies = companies;
        this.vehicleType = vehicleType;
    }

    @Override
    public int getItemCount() {
        // Follows the list passed in, which the adapter holds by reference.
        return companies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final Company.Company_Data company=companies.get(position);
        CompanyViewHolder companyViewHolder=(CompanyViewHolder)holder;

        // A wrong holder type throws at the cast, so this only guards against null.
        if(companyViewHolder != null) {

            // No transform is requested here, so Glide picks one from the image view's scale type.
            RequestBuilder<Drawable> imageRequest =Glide.with(context).load(company.getCompany_logo());
            imageRequest.into(companyViewHolder.logo);

            companyViewHolder.name.setText(company.getCompany_name());

            // Captures this bind's company, so the tap sends the id and name of the item shown at
            // bind time.
            companyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, CarlistActivity.class);
                    intent.putExtra("company_id", company.getId());
                    intent.putExtra("company_name", company.getCompany_name());
                    intent.putExtra("vehicle_type", vehicleType);
                    // The new-task flag lets the launch work even when context is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_company_list,parent,false);

        return new CompanyViewHolder(view);
    }
}
