/*
 * Converts a signature submission into a detail display model and supplies the small lookups that
 * model needs: an urgency background from the request's date window, an icon and an accent per
 * signer status, and a label per party role. toDisplayModel reads the header and account fields,
 * replacing missing strings with "", works out urgency from the sent and due dates, and maps each
 * intervener through toDetailItem. toDetailItem in turn calls statusAccent, statusIcon and
 * roleLabel. createActionDialog builds a dialog model on its own. Every method is static and no
 * state is shared.
 */
package app.statusmapping;

import app.contracts2.GenericData;
import app.contracts2.GenericHeader;
import app.contracts2.Intervening;
import app.contracts2.Packet;
import app.contracts2.PartyRole;
import app.contracts2.ProductType;
import app.contracts2.SignatureAccount;
import app.contracts2.SignatureStatus;
import app.contracts2.SignatureSubmission;
import app.vo.detail.DetailSignatureVO;
import app.vo.detail.IntervenerVO;
import app.documents2.Document;
import app.mailbox.strings.BackgroundIds;
import app.mailbox.strings.MailboxStrings;
import app.success.OperationVO;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ProcessMapper {
    /**
     * The elapsed share is 1 minus the remaining time divided by the whole window, measured
     * against the current clock. With start 0 and end 100: at 60 the remaining time is 40, giving
     * 0.6 and high urgency; at 30 it gives 0.3 and medium; at 10 it gives 0.1 and low. Before the
     * start the value is negative, and after the end it exceeds 1.
     */
    public static final int urgencyLevel(Date _this_urgencyLevel_startDate, Date _this_urgencyLevel_endDate) {
        Double elapsed;
        double progress;
        // share of the period between start and end that has already passed
        if(_this_urgencyLevel_startDate != null && _this_urgencyLevel_endDate != null) {
            elapsed = 1 - (double) (_this_urgencyLevel_endDate.getTime() - new Date().getTime()) / (_this_urgencyLevel_endDate.getTime() - _this_urgencyLevel_startDate.getTime());
        }
        else {
            elapsed = null;
        }
        // A missing start or due date counts as 0 elapsed, which gives low urgency.
        if(elapsed == null) {
            progress = 0.0;
        }
        else {
            progress = elapsed;
        }
        // 0.5 and above is high, from 0.2 up to 0.5 is medium, and anything lower, including
        // negative values from before the start, is low.
        return progress >= 0.5 ? BackgroundIds.urgencyHigh : progress >= 0.2 && progress < 0.5 ? BackgroundIds.urgencyMedium : BackgroundIds.urgencyLow;
    }

    /**
     * PENDING and SIGNED map to background resources, and every other status returns null. The
     * switch dereferences the status, so a null status throws NullPointerException.
     */
    public static final Integer statusIcon(SignatureStatus _this_statusIcon) {
        switch(_this_statusIcon) {
            case PENDING: {
                return BackgroundIds.statusPending;
            }
            case SIGNED: {
                return BackgroundIds.statusSigned;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Maps each listed role to its label resource. A null role, or any role not listed here, falls
     * through to the generic other label.
     */
    public static final int roleLabel(PartyRole _this_roleLabel) {
        if(_this_roleLabel != null) {
            switch(_this_roleLabel) {
                case OWNER: {
                    return MailboxStrings.roleOwner;
                }
                case CO_OWNER: {
                    return MailboxStrings.roleCoOwner;
                }
                case GUARANTOR: {
                    return MailboxStrings.roleGuarantor;
                }
                case LEGAL_OWNER: {
                    return MailboxStrings.roleLegalOwner;
                }
                case AUTHORIZED_HOLDER: {
                    return MailboxStrings.roleAuthorizedHolder;
                }
                case POLICYHOLDER: {
                    return MailboxStrings.rolePolicyholder;
                }
                case BENEFICIARY: {
                    return MailboxStrings.roleBeneficiary;
                }
                case LEGAL_REPRESENTATIVEL: {
                    return MailboxStrings.roleLegalRepresentative;
                }
                case AUTHORIZED: {
                    return MailboxStrings.roleAuthorized;
                }
                case OWNER_KNOT: {
                    return MailboxStrings.roleOwnerKnot;
                }
                case USUFRUCTUARY: {
                    return MailboxStrings.roleUsufructuary;
                }
                case TRUSTEE: {
                    return MailboxStrings.roleTrustee;
                }
                case FIDUCIARY: {
                    return MailboxStrings.roleFiduciary;
                }
                case SUPPLIER: {
                    return MailboxStrings.roleSupplier;
                }
                case ASSIGNOR_DEBTS: {
                    return MailboxStrings.roleAssignorDebts;
                }
                case DRAWEE: {
                    return MailboxStrings.roleDrawee;
                }
                case PAYROLL_ORDER: {
                    return MailboxStrings.rolePayrollOrder;
                }
                case PAYROLL_BENEFICIARY: {
                    return MailboxStrings.rolePayrollBeneficiary;
                }
                case ENDORSER: {
                    return MailboxStrings.roleEndorser;
                }
                case DEFENDANT: {
                    return MailboxStrings.roleDefendant;
                }
                case WARRANTOR: {
                    return MailboxStrings.roleWarrantor;
                }
                case GUARANTEED_CUSTOMER: {
                    return MailboxStrings.roleGuaranteedCustomer;
                }
                case TESTATOR: {
                    return MailboxStrings.roleTestator;
                }
                case HEIR: {
                    return MailboxStrings.roleHeir;
                }
                case REPRESENTATIVE: {
                    return MailboxStrings.roleRepresentative;
                }
                case CHAIRMAN: {
                    return MailboxStrings.roleChairman;
                }
                case SECRETARY: {
                    return MailboxStrings.roleSecretary;
                }
                case SPOKESMAN: {
                    return MailboxStrings.roleSpokesman;
                }
                case CHIEF_EXECUTIVE: {
                    return MailboxStrings.roleChiefExecutive;
                }
                case ADMINISTRATOR: {
                    return MailboxStrings.roleAdministrator;
                }
                case TREASURER: {
                    return MailboxStrings.roleTreasurer;
                }
                case AUDITEE: {
                    return MailboxStrings.roleAuditee;
                }
                case CUSTOMER: {
                    return MailboxStrings.roleCustomer;
                }
                default: {
                    break;
                }
            }
        }
        return MailboxStrings.roleOther;
    }

    /**
     * Parallels statusIcon but returns text resources instead of backgrounds; other statuses give
     * null, and a null status throws in the same way.
     */
    public static final Integer statusAccent(SignatureStatus _this_statusAccent) {
        switch(_this_statusAccent) {
            case PENDING: {
                return MailboxStrings.statusPending;
            }
            case SIGNED: {
                return MailboxStrings.statusSigned;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Each header text field becomes "" when the generic data, the header or the field is missing,
     * but iconUrl stays null in that case. The signature request and its interveners list are read
     * with no null branch, so both must be present, while parameters and groups may be null.
     */
    public static final DetailSignatureVO toDisplayModel(SignatureSubmission _this_transform) {
        Intrinsics.checkNotNullParameter(_this_transform, "$this$transform");
        GenericData genericData = _this_transform.getGenericData();
        GenericHeader genericHeader;
        String iconUrl;
        // The header is assigned inside the condition so that each level is checked before the
        // next is read.
        if(genericData != null && (genericHeader = genericData.getGenericHeader()) != null) {
            iconUrl = genericHeader.getIconUrl();
        }
        else {
            iconUrl = null;
        }
        GenericData genericData1 = _this_transform.getGenericData();
        GenericHeader genericHeader1;
        String iconId;
        // Any missing link in the chain, whether data, header or the field itself, gives "".
        if(genericData1 == null || (genericHeader1 = genericData1.getGenericHeader()) == null || (iconId = genericHeader1.getIconId()) == null) {
            iconId = "";
        }
        GenericData genericData2 = _this_transform.getGenericData();
        GenericHeader genericHeader2;
        String title;
        if(genericData2 == null || (genericHeader2 = genericData2.getGenericHeader()) == null || (title = genericHeader2.getTitle()) == null) {
            title = "";
        }
        GenericData genericData3 = _this_transform.getGenericData();
        GenericHeader genericHeader3;
        String subtitleFirst;
        if(genericData3 == null || (genericHeader3 = genericData3.getGenericHeader()) == null || (subtitleFirst = genericHeader3.getSubtitleFirst()) == null) {
            subtitleFirst = "";
        }
        GenericData genericData4 = _this_transform.getGenericData();
        GenericHeader genericHeader4;
        String subtitleSecond;
        if(genericData4 == null || (genericHeader4 = genericData4.getGenericHeader()) == null || (subtitleSecond = genericHeader4.getSubtitleSecond()) == null) {
            subtitleSecond = "";
        }
        SignatureAccount account = _this_transform.getAccount();
        String accountIban;
        // Account IBAN and currency also default to "" when the account or the field is missing.
        if(account == null || (accountIban = account.getAccountIban()) == null) {
            accountIban = "";
        }
        SignatureAccount account1 = _this_transform.getAccount();
        String currency;
        if(account1 == null || (currency = account1.getCurrency()) == null) {
            currency = "";
        }
        ProductType productType = _this_transform.getSignatureRequest().getProductType();
        Packet packet = _this_transform.getPacket();
        GenericData genericData5 = _this_transform.getGenericData();
        List parameters = genericData5 == null ? null : genericData5.getParameters();
        GenericData genericData6 = _this_transform.getGenericData();
        List groups = genericData6 == null ? null : genericData6.getGroups();
        Date sentDate = _this_transform.getSignatureRequest().getSentDate();
        // Urgency is fixed when mapping happens, so a model kept for a long time shows the level
        // from when it was built.
        int urgency = ProcessMapper.urgencyLevel(_this_transform.getSignatureRequest().getSentDate(), _this_transform.getSignatureRequest().getDueDate());
        Iterable<Intervening> interveningList = _this_transform.getSignatureRequest().getInterveners();
        // Interveners keep the order of the request's list.
        ArrayList<IntervenerVO> interveners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interveningList, 10));
        for(Intervening intervening : interveningList) {
            interveners.add(ProcessMapper.toDetailItem(intervening));
        }
        List<Document> documents = _this_transform.getDocuments();
        Document attachment = _this_transform.getAttachment();
        String observations = _this_transform.getSignatureRequest().getObservations();
        return new DetailSignatureVO(iconUrl, iconId, title, subtitleFirst, subtitleSecond, accountIban, currency, productType, packet, parameters, groups, sentDate, urgency, interveners, documents, attachment, observations);
    }

    /**
     * The third constructor argument is always "". subtitle and warningSubtitle are not checked
     * and may be null, while the other three throw if null.
     */
    public static final OperationVO.SignatureVO createActionDialog(String title, String subtitle, String warningSubtitle, String actionTitle, String actionSubtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(actionTitle, "actionTitle");
        Intrinsics.checkNotNullParameter(actionSubtitle, "actionSubtitle");
        return new OperationVO.SignatureVO(title, subtitle, "", warningSubtitle, actionTitle, actionSubtitle);
    }

    public static final IntervenerVO toDetailItem(Intervening _this_transformVO) {
        Intrinsics.checkNotNullParameter(_this_transformVO, "$this$transformVO");
        // Joins the name and both surnames with single spaces, so "Ana", "Ruiz", "Gil" gives "Ana
        // Ruiz Gil". An empty second surname leaves a trailing space, and a null part appears as
        // the text "null" through string concatenation.
        String name = _this_transformVO.getName() + " ";
        String nameAndSurname = name + _this_transformVO.getSurnameFirst();
        String nameAndSurnameSpaced = nameAndSurname + " ";
        String fullName = nameAndSurnameSpaced + _this_transformVO.getSurnameSecond();
        Integer intervenerAccent = ProcessMapper.statusAccent(_this_transformVO.getState());
        Integer intervenerIcon = ProcessMapper.statusIcon(_this_transformVO.getState());
        // Only the first relationship decides the role, and an empty list gives null from
        // firstOrNull and so the other label.
        int intervenerRole = ProcessMapper.roleLabel(CollectionsKt.firstOrNull(_this_transformVO.getRelationship()));
        return new IntervenerVO(fullName, intervenerRole, intervenerAccent, intervenerIcon);
    }
}
